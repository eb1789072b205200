/*
 * Attaches SubOnlineRechargeFragment's view fields to its inflated layout and routes taps on the
 * submit button and the customer-service text to onViewClicked, which separates them by id. The
 * two clickable views are also held here so unbind can remove their listeners. unbind nulls the
 * fragment's fields and throws if called twice.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class SubOnlineRechargeFragment_ViewBinding implements Unbinder {
  private SubOnlineRechargeFragment target;

  private View view7f0a00ca;

  private View view7f0a0802;

  public SubOnlineRechargeFragment_ViewBinding(final SubOnlineRechargeFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, so initRecycler can rely on recycler and
    // refreshLayout being set.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btSumbitOrder, "field 'btSumbitOrder' and method 'onViewClicked'");
    target.btSumbitOrder = Utils.castView(view, R.id.btSumbitOrder, "field 'btSumbitOrder'", Button.class);
    view7f0a00ca = view;
    // Both click listeners funnel into one handler, and debouncing collapses rapid repeat taps, so
    // a double tap on submit does not request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZXKF, "field 'tvZXKF' and method 'onViewClicked'");
    target.tvZXKF = Utils.castView(view, R.id.tvZXKF, "field 'tvZXKF'", TextView.class);
    view7f0a0802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubOnlineRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.btSumbitOrder = null;
    target.tvZXKF = null;
    target.refreshLayout = null;

    // Clears the listeners, which capture the fragment, so the views no longer keep it reachable
    // after unbind.
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f0a0802.setOnClickListener(null);
    view7f0a0802 = null;
  }
}
