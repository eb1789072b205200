// Stand-in for FlycoTabLayout (com.flyco.tablayout): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * A horizontally scrolling row of tab labels taken from the ViewPager adapter's page titles.
 * Tapping a tab shows its page and tells the listener; paging selects the matching tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Fixed colours: FlycoTabLayout takes these and its indicator and underline from tl_ XML
     * attributes, which this stub ignores.
     */
    private static final int SELECTED_COLOR = 0xFFE53935;
    private static final int NORMAL_COLOR = 0xFF666666;

    private final LinearLayout tabs;
    private ViewPager viewPager;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * FlycoTabLayout throws IllegalStateException when the pager or its adapter is null, and it
     * removes its page listener before adding it again; this stub builds no tabs for a null
     * adapter and adds another listener on every call.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        tabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> {
                if (position == this.viewPager.getCurrentItem()) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    this.viewPager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs(viewPager.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabs(int current) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == current);
            tab.setTextColor(i == current ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(null, i == current ? Typeface.BOLD : Typeface.NORMAL);
        }
        View selected = tabs.getChildAt(current);
        if (selected != null) {
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
    }
}
