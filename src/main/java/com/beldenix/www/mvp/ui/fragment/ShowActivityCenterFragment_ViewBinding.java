/*
 * Connects a ShowActivityCenterFragment to its inflated layout. The constructor looks up each
 * required view by resource id, casts it to the expected widget type and stores it in the
 * fragment's fields. It also routes taps on the back and skip views to the fragment's single
 * onViewClicked method. Those two views are kept here as well, so unbind can later remove their
 * listeners and null every field it filled.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.beldenix.www.R;

public class ShowActivityCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so a null value marks the bindings as
   * already cleared.
   */
  private ShowActivityCenterFragment target;

  /**
   * Keeps the back view so unbind can detach its click listener after the fragment's own field has
   * been cleared.
   */
  private View view7f0a009d;

  private View view7f0a05c7;

  public ShowActivityCenterFragment_ViewBinding(final ShowActivityCenterFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a009d = view;
    // Back and skip share one onViewClicked handler, which has to tell them apart by view id; the
    // debouncing listener collapses rapid repeated taps into one dispatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    view7f0a05c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLeveImg = Utils.findRequiredViewAsType(source, R.id.ivLeveImg, "field 'ivLeveImg'", ImageView.class);
    target.ivLeveName = Utils.findRequiredViewAsType(source, R.id.ivLeveName, "field 'ivLeveName'", TextView.class);
    target.ivUnderway = Utils.findRequiredViewAsType(source, R.id.ivUnderway, "field 'ivUnderway'", TextView.class);
    target.ivDidNotAccept = Utils.findRequiredViewAsType(source, R.id.ivDidNotAccept, "field 'ivDidNotAccept'", TextView.class);
    target.ivGrowthValue = Utils.findRequiredViewAsType(source, R.id.ivGrowthValue, "field 'ivGrowthValue'", TextView.class);
    target.ivMyHandsel = Utils.findRequiredViewAsType(source, R.id.ivMyHandsel, "field 'ivMyHandsel'", TextView.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_viewPager, "field 'bannerViewPager'", ViewPager.class);
    target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'bannerIndicator'", FixedIndicatorView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShowActivityCenterFragment target = this.target;
    // A second call throws instead of silently doing nothing, so double unbinding shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.skip = null;
    target.ivLeveImg = null;
    target.ivLeveName = null;
    target.ivUnderway = null;
    target.ivDidNotAccept = null;
    target.ivGrowthValue = null;
    target.ivMyHandsel = null;
    target.bannerViewPager = null;
    target.bannerIndicator = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener matters because the anonymous listener captures the fragment, and a
    // view that outlives the binding would otherwise keep it reachable.
    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
    view7f0a05c7.setOnClickListener(null);
    view7f0a05c7 = null;
  }
}
