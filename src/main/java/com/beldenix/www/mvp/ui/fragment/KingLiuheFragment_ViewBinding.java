/*
 * Binds KingLiuheFragment's list, refresh layout, toggle icon and period label by id, and routes
 * taps on the toggle to the fragment's onViewClicked.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class KingLiuheFragment_ViewBinding implements Unbinder {
  private KingLiuheFragment target;

  /**
   * Keeps the tvSelect view so unbind can detach its click listener after the fragment's fields
   * are cleared.
   */
  private View view7f0a0785;

  @UiThread
  public KingLiuheFragment_ViewBinding(final KingLiuheFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tvSelect, "field 'tvSelect'", ImageView.class);
    view7f0a0785 = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click, so a burst of
    // taps does not fire several toggles and reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KingLiuheFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.tvSelect = null;
    target.tvPeriod = null;

    // Removing the listener stops later taps from calling into a fragment whose views are already
    // null.
    view7f0a0785.setOnClickListener(null);
    view7f0a0785 = null;
  }
}
