/*
 * ButterKnife binding that fills the fragment's seven view fields from the inflated layout and
 * clears them again. The constructor looks up each id under source and casts it, and fails at bind
 * time if an id is missing or the view has another type. unbind may run only once per binding.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class PromotionalRecordsListFragment_ViewBinding implements Unbinder {
  private PromotionalRecordsListFragment target;

  @UiThread
  public PromotionalRecordsListFragment_ViewBinding(PromotionalRecordsListFragment target,
      View source) {
    this.target = target;

    target.tvLSZYJ = Utils.findRequiredViewAsType(source, R.id.tvLSZYJ, "field 'tvLSZYJ'", TextView.class);
    target.llLSZYJ = Utils.findRequiredViewAsType(source, R.id.llLSZYJ, "field 'llLSZYJ'", LinearLayout.class);
    target.tvZTZE = Utils.findRequiredViewAsType(source, R.id.tvZTZE, "field 'tvZTZE'", TextView.class);
    target.tvZRTZL = Utils.findRequiredViewAsType(source, R.id.tvZRTZL, "field 'tvZRTZL'", TextView.class);
    target.llLSTJE = Utils.findRequiredViewAsType(source, R.id.llLSTJE, "field 'llLSTJE'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionalRecordsListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why its showLoading and hideLoading
    // check refreshLayout for null.
    target.tvLSZYJ = null;
    target.llLSZYJ = null;
    target.tvZTZE = null;
    target.tvZRTZL = null;
    target.llLSTJE = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
