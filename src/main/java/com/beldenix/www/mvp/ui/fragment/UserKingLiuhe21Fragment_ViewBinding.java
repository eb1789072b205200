/*
 * Connects UserKingLiuhe21Fragment's recycler and refreshLayout fields to views in the fragment's
 * inflated layout, and clears them again on unbind.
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

public class UserKingLiuhe21Fragment_ViewBinding implements Unbinder {
  private UserKingLiuhe21Fragment target;

  @UiThread
  public UserKingLiuhe21Fragment_ViewBinding(UserKingLiuhe21Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserKingLiuhe21Fragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
