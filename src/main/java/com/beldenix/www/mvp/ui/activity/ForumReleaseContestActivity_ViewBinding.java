/*
 * Generated ButterKnife binding that looks up the activity's views by resource id, stores them in
 * its fields, and sends clicks on the back view to onViewClicked. unbind clears those fields and
 * the listener, and it can run only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.beldenix.www.R;

public class ForumReleaseContestActivity_ViewBinding implements Unbinder {
  private ForumReleaseContestActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f0a0658;

  public ForumReleaseContestActivity_ViewBinding(ForumReleaseContestActivity target) {
    // With no source view given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForumReleaseContestActivity_ViewBinding(final ForumReleaseContestActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view7f0a0658 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so onViewClicked is
    // not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ForumReleaseContestActivity target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleBack = null;
    target.tabLayout = null;
    target.viewPager = null;

    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
  }
}
