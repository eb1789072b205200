/*
 * Binds the fragment's view fields to their layout ids and routes clicks on the two period tabs to
 * onViewClicked, then undoes this in unbind. The constructor looks up each id in the given root
 * view and fails if one is missing or has the wrong type. unbind nulls the fields and removes the
 * tab listeners, and it can succeed only once.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class UserKingLiuhe1Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private UserKingLiuhe1Fragment target;

  /**
   * The tab views are kept here so unbind can still remove their listeners after the fragment's
   * fields are nulled.
   */
  private View tvLotteryQishu3View;
  private View tvLotteryQishu12View;

  public UserKingLiuhe1Fragment_ViewBinding(final UserKingLiuhe1Fragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvLotteryDate = Utils.findRequiredViewAsType(source, R.id.tvLotteryDate, "field 'tvLotteryDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLotteryQishu3, "field 'tvLotteryQishu3' and method 'onViewClicked'");
    target.tvLotteryQishu3 = Utils.castView(view, R.id.tvLotteryQishu3, "field 'tvLotteryQishu3'", TextView.class);
    tvLotteryQishu3View = view;
    // DebouncingOnClickListener drops clicks that come in before the previous click has been
    // handled, so a fast double tap reloads only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLotteryQishu12, "field 'tvLotteryQishu12' and method 'onViewClicked'");
    target.tvLotteryQishu12 = Utils.castView(view, R.id.tvLotteryQishu12, "field 'tvLotteryQishu12'", TextView.class);
    tvLotteryQishu12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llListLayout = Utils.findRequiredViewAsType(source, R.id.llListLayout, "field 'llListLayout'", LinearLayout.class);
    // The underline views are only coloured, so they are bound as plain View without a cast.
    target.tvLineQishu3 = Utils.findRequiredView(source, R.id.tvLineQishu3, "field 'tvLineQishu3'");
    target.tvLineQishu12 = Utils.findRequiredView(source, R.id.tvLineQishu12, "field 'tvLineQishu12'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserKingLiuhe1Fragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.tvLotteryDate = null;
    target.tvLotteryQishu3 = null;
    target.tvLotteryQishu12 = null;
    target.llListLayout = null;
    target.tvLineQishu3 = null;
    target.tvLineQishu12 = null;

    tvLotteryQishu3View.setOnClickListener(null);
    tvLotteryQishu3View = null;
    tvLotteryQishu12View.setOnClickListener(null);
    tvLotteryQishu12View = null;
  }
}
