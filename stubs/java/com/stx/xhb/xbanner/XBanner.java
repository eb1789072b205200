// Stand-in for XBanner (com.stx.xhb.xbanner): only the members this app calls.
package com.stx.xhb.xbanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager with one page per model, each inflated from the given layout and filled by the
 * XBannerAdapter. With auto play on, the pages advance every page change duration and wrap
 * around to the first.
 */
public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final LockableViewPager pager;
    private final List<Object> models = new ArrayList<>();
    private int layoutResId;
    private XBannerAdapter bannerAdapter;
    private boolean autoPlay;
    private int interval = 5000;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (autoPlay && models.size() > 1) {
                // Wrapping jumps back to page 0 and scrolls back over every page; XBanner instead
                // keeps paging endlessly in one direction.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size());
                postDelayed(this, interval);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new LockableViewPager(context);
        // Only the pager is added, with no indicator dots or tip text, which XBanner can show over
        // its pages.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(int layoutResId, List<?> models) {
        this.layoutResId = layoutResId;
        this.models.clear();
        this.models.addAll(models);
        pager.setAdapter(new PagesAdapter());
        restartAutoPlay();
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    public void setAutoPlayAble(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartAutoPlay();
    }

    /** Time in milliseconds each page stays before auto play moves on. */
    public void setPageChangeDuration(int duration) {
        // Here the value is the auto play interval; in XBanner it sets how long the scroll between
        // two pages takes, and the auto play interval is a separate setting.
        interval = duration;
        restartAutoPlay();
    }

    public void setAllowUserScrollable(boolean allow) {
        pager.scrollable = allow;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public int getBannerCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setBannerCurrentItem(int position) {
        pager.setCurrentItem(position);
        restartAutoPlay();
    }

    private void restartAutoPlay() {
        removeCallbacks(advance);
        if (autoPlay && isAttachedToWindow()) {
            postDelayed(advance, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private final class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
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
            View page = LayoutInflater.from(container.getContext()).inflate(layoutResId, container, false);
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, models.get(position), page, position);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** A ViewPager that ignores swipes while scrollable is false. */
    private static final class LockableViewPager extends ViewPager {
        boolean scrollable = true;

        LockableViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return scrollable && super.onInterceptTouchEvent(ev);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scrollable && super.onTouchEvent(ev);
        }
    }
}
