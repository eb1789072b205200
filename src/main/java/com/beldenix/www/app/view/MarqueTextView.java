/*
 * A TextView whose isFocused always returns true, so behaviour that waits for focus, such as
 * marquee scrolling, runs without the view having real focus.
 */
package com.beldenix.www.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueTextView extends TextView {
    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context) {
        super(context);
    }

    @Override
    public boolean isFocused() {
        // 伪装成拥有焦点
        return true;
    }
}
