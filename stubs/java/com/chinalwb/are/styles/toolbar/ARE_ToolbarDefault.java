// Stand-in for Android Rich Editor (com.chinalwb.are): only the members this app calls.
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontColor;

/** A horizontally scrolling row of tool item views. */
public class ARE_ToolbarDefault extends HorizontalScrollView {

    private final LinearLayout mItems;

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItems = new LinearLayout(context);
        addView(mItems);
    }

    public void addToolbarItem(ARE_ToolItem_FontColor item) {
        mItems.addView(item.getView(getContext()));
    }
}
