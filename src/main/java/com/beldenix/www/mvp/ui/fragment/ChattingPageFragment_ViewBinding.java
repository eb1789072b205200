/*
 * Finds the conversation list, the empty-view stub and the refresh layout by id and assigns them
 * to the fragment's fields, and unbind nulls all three again. Each lookup throws if its view is
 * missing or has the wrong type.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class ChattingPageFragment_ViewBinding implements Unbinder {
  private ChattingPageFragment target;

  @UiThread
  public ChattingPageFragment_ViewBinding(ChattingPageFragment target, View source) {
    this.target = target;

    target.rv_chatting_group_list = Utils.findRequiredViewAsType(source, R.id.rv_chatting_group_list, "field 'rv_chatting_group_list'", RecyclerView.class);
    target.vs_empty_stub = Utils.findRequiredViewAsType(source, R.id.vs_empty_stub, "field 'vs_empty_stub'", ViewStub.class);
    target.srl_layout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srl_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChattingPageFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running on a
    // binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_chatting_group_list = null;
    target.vs_empty_stub = null;
    target.srl_layout = null;
  }
}
