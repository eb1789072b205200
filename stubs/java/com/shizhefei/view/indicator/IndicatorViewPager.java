// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator): only the members this app calls.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

/** Holds the adapter type that supplies tab and page views for an indicator and its ViewPager. */
public class IndicatorViewPager {

    public abstract static class IndicatorViewPagerAdapter {
        /** Set by the component showing this adapter; rebuilds its tabs and pages. */
        Runnable onDataSetChanged;

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        public void notifyDataSetChanged() {
            if (onDataSetChanged != null) {
                onDataSetChanged.run();
            }
        }
    }
}
