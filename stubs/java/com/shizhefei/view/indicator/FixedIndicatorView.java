// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator): only the members this app calls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A horizontal row of equal-width tab views, one per page; BannerComponent fills it. */
public class FixedIndicatorView extends LinearLayout {

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
