/*
 * Binds ForumHistoryPostActivity's title text, back button, tab strip and pager from a layout root
 * into the activity's fields. It also sends clicks on the back view to the activity's
 * onViewClicked, and unbind undoes both.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.beldenix.www.R;

public class ForumHistoryPostActivity_ViewBinding implements Unbinder {
  private ForumHistoryPostActivity target;

  private View view7f0a0658;

  public ForumHistoryPostActivity_ViewBinding(ForumHistoryPostActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ForumHistoryPostActivity_ViewBinding(final ForumHistoryPostActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view7f0a0658 = view;
    // The Butter Knife debouncing listener ignores rapid repeat clicks, so a quick double tap on
    // back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ForumHistoryPostActivity target = this.target;
    // A second unbind fails here instead of running again over fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleBack = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
  }
}
