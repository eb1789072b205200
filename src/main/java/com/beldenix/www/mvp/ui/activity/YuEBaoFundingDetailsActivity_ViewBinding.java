/*
 * Connects YuEBaoFundingDetailsActivity to its layout. The constructor finds every required view
 * under a root, casts it to the field's type and assigns it. For six clickable views it also
 * installs a debouncing listener that forwards to onViewClicked, and keeps each of those views in
 * this class's own View fields. unbind reverses all of this and may run only once per binding.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.haibin.calendarview.CalendarView;
import com.beldenix.www.R;

public class YuEBaoFundingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is how a second unbind call is detected.
   */
  private YuEBaoFundingDetailsActivity target;

  /**
   * Together with the next five fields, this holds a clickable view so unbind can remove its
   * listener after the activity's fields are cleared.
   */
  private View view7f0a0658;

  private View view7f0a0500;

  private View view7f0a0664;

  private View view7f0a02d4;

  private View view7f0a02df;

  private View view7f0a0382;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public YuEBaoFundingDetailsActivity_ViewBinding(YuEBaoFundingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YuEBaoFundingDetailsActivity_ViewBinding(final YuEBaoFundingDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this field-and-method text when the id is missing, and castView
    // does the same on a wrong type. A mismatched layout therefore fails at bind time rather than
    // on first use.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view7f0a0664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_letf, "field 'ivLetf' and method 'onViewClicked'");
    target.ivLetf = Utils.castView(view, R.id.iv_letf, "field 'ivLetf'", LinearLayout.class);
    view7f0a02d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", LinearLayout.class);
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.year, "field 'mTextYear'", TextView.class);
    // rlDateTopView is routed to onViewClicked as well, where no case matches its id, so its click
    // listener only consumes the tap.
    view = Utils.findRequiredView(source, R.id.rlDateTopView, "field 'rlDateTopView' and method 'onViewClicked'");
    target.rlDateTopView = Utils.castView(view, R.id.rlDateTopView, "field 'rlDateTopView'", RelativeLayout.class);
    view7f0a0500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.llShowDateView, "field 'llShowDateView' and method 'onViewClicked'");
    target.llShowDateView = Utils.castView(view, R.id.llShowDateView, "field 'llShowDateView'", LinearLayout.class);
    view7f0a0382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YuEBaoFundingDetailsActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, this binding counts as already
    // unbound.
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivLetf = null;
    target.ivRight = null;
    target.mTextYear = null;
    target.rlDateTopView = null;
    target.calendarView = null;
    target.llShowDateView = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so these views no
    // longer keep it reachable.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
    view7f0a0664.setOnClickListener(null);
    view7f0a0664 = null;
    view7f0a02d4.setOnClickListener(null);
    view7f0a02d4 = null;
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
    view7f0a0500.setOnClickListener(null);
    view7f0a0500 = null;
    view7f0a0382.setOnClickListener(null);
    view7f0a0382 = null;
  }
}
