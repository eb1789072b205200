/*
 * Connects the fragment's recycler and refreshLayout fields to views in its inflated layout, and
 * clears them again on unbind.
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

public class FindRecommendFragment_ViewBinding implements Unbinder {
  private FindRecommendFragment target;

  @UiThread
  public FindRecommendFragment_ViewBinding(FindRecommendFragment target, View source) {
    this.target = target;

    // Looks up each view by id and casts it to the field's type. A missing view or a wrong type
    // fails here, and the message names the field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRecommendFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, code that uses them must not run, which is why hideLoading
    // null-checks the layout.
    target.recycler = null;
    target.refreshLayout = null;
  }
}
