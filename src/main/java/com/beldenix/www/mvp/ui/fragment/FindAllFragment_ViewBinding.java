/*
 * Looks up the list and refresh views by id in the fragment's inflated layout and stores them in
 * its fields. unbind clears both fields and the stored target, and throws if it is called a second
 * time.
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

public class FindAllFragment_ViewBinding implements Unbinder {
  private FindAllFragment target;

  @UiThread
  public FindAllFragment_ViewBinding(FindAllFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindAllFragment target = this.target;
    // The null target marks that unbinding has already happened, so a repeated call is rejected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
  }
}
