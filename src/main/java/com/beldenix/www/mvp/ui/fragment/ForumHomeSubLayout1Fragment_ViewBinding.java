/*
 * Connects the fragment's annotated fields to views found by id in the inflated layout, and routes
 * clicks on tvLogin to onViewClicked. unbind clears those fields and the listener, and may run
 * only once.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class ForumHomeSubLayout1Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ForumHomeSubLayout1Fragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0a0740;

  @UiThread
  public ForumHomeSubLayout1Fragment_ViewBinding(final ForumHomeSubLayout1Fragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the requested type.
    target.rvXiaoHeiWuView = Utils.findRequiredViewAsType(source, R.id.rvXiaoHeiWuView, "field 'rvXiaoHeiWuView'", RecyclerView.class);
    target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayouts'", SmartRefreshLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onViewClicked'");
    view7f0a0740 = view;
    // The debouncing listener ignores rapid repeat clicks, so the login screen is opened once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumHomeSubLayout1Fragment target = this.target;
    // A second call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvXiaoHeiWuView = null;
    target.refreshLayouts = null;
    target.coordinator = null;

    view7f0a0740.setOnClickListener(null);
    view7f0a0740 = null;
  }
}
