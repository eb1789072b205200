/*
 * ButterKnife binding that sets the fragment's six view fields from the inflated layout and nulls
 * them on unbind. Each lookup fails at bind time if the id is absent or the view has another type.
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

public class ReceiveRedEnvelopeFragment_ViewBinding implements Unbinder {
  private ReceiveRedEnvelopeFragment target;

  @UiThread
  public ReceiveRedEnvelopeFragment_ViewBinding(ReceiveRedEnvelopeFragment target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.colorRecycler = Utils.findRequiredViewAsType(source, R.id.color_recycler, "field 'colorRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveRedEnvelopeFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that runs later, such as
    // hideLoading, must not assume they are set.
    target.tv1 = null;
    target.money = null;
    target.ll = null;
    target.colorRecycler = null;
    target.refreshLayout = null;
    target.count = null;
  }
}
