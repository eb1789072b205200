/*
 * Attaches the rank fragment's list and refresh-layout fields to views from its inflated layout,
 * and clears them on unbind.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class ForumCompeteRankFragment_ViewBinding implements Unbinder {
  private ForumCompeteRankFragment target;

  @UiThread
  public ForumCompeteRankFragment_ViewBinding(ForumCompeteRankFragment target, View source) {
    this.target = target;

    // Each lookup by id must find a view of the given type, or binding fails and the message names
    // the field. initRecycler depends on both fields being set.
    target.rvXiaoHeiWuView = Utils.findRequiredViewAsType(source, R.id.rvXiaoHeiWuView, "field 'rvXiaoHeiWuView'", RecyclerView.class);
    target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayouts'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumCompeteRankFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so methods that use refreshLayouts, such as
    // hideLoading and showLoading, must not be called after unbind.
    target.rvXiaoHeiWuView = null;
    target.refreshLayouts = null;
  }
}
