// Stand-in for Android Rich Editor (com.chinalwb.are): only the members this app calls.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The font colour tool item: an "A" button for the toolbar. In this app the colour is picked and
 * applied by the screen's own radio buttons, so the button itself does nothing on click.
 */
public class ARE_ToolItem_FontColor {

    public View getView(Context context) {
        TextView view = new TextView(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        view.setMinWidth(size);
        view.setMinHeight(size);
        view.setGravity(Gravity.CENTER);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setText("A");
        return view;
    }
}
