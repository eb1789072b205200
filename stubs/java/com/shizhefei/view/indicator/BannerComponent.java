// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator): only the members this app calls.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows the adapter's pages in the ViewPager and one tab view per page in the indicator, keeping
 * the selected tab and the current page in step; auto play advances the pages and wraps around.
 * The loop flag (endless paging) is not modelled.
 */
public class BannerComponent {

    private final FixedIndicatorView indicatorView;
    private final ViewPager viewPager;
    private IndicatorViewPager.IndicatorViewPagerAdapter adapter;
    private long autoPlayTime = 3000;
    private boolean playing;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (playing && count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            if (playing) {
                viewPager.postDelayed(this, autoPlayTime);
            }
        }
    };

    /**
     * The loop argument is dropped here, while the library with loop set pages on endlessly past
     * the last page.
     */
    public BannerComponent(FixedIndicatorView indicatorView, ViewPager viewPager, boolean loop) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    public void setAdapter(IndicatorViewPager.IndicatorViewPagerAdapter adapter) {
        this.adapter = adapter;
        adapter.onDataSetChanged = this::rebuild;
        viewPager.setAdapter(new PagesAdapter());
        rebuild();
    }

    public void setAutoPlayTime(long millis) {
        autoPlayTime = millis;
    }

    public void startAutoPlay() {
        stopAutoPlay();
        playing = true;
        viewPager.postDelayed(advance, autoPlayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        viewPager.removeCallbacks(advance);
    }

    private void rebuild() {
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
        indicatorView.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // A null convertView is passed here, so every rebuild makes new tab views, while the
            // library can hand back an old view to reuse.
            View tab = adapter.getViewForTab(i, null, indicatorView);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            indicatorView.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < indicatorView.getChildCount(); i++) {
            indicatorView.getChildAt(i).setSelected(i == position);
        }
    }

    private final class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = adapter.getViewForPage(position, null, container);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
