/*
 * Connects MineAccountActivity's view fields to views in a layout and sends their clicks to
 * onViewClicked, then undoes both in unbind. The constructor looks up each id under a source root,
 * casts the view to the field's type and stores it in the target. Clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind nulls every field and may run only
 * once per binding.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class MineAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it to refuse a second call.
   */
  private MineAccountActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners.
   */
  private View backView;

  private View rlSettingAccountView;

  private View commitView;

  private View tvWithdrawView;

  private View ll2View;

  private View tvSetBendCardAView;

  private View tvSetBendCardBView;

  /**
   * Holds the ll_2 view looked up a second time for its method binding; it is the same object as
   * ll2View.
   */
  private View unnamedView;

  @UiThread
  public MineAccountActivity_ViewBinding(MineAccountActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAccountActivity_ViewBinding(final MineAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not under source; the description string goes into that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are only looked up and cast.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.oldMoney = Utils.findRequiredViewAsType(source, R.id.old_money, "field 'oldMoney'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvConversionMoney = Utils.findRequiredViewAsType(source, R.id.tvConversionMoney, "field 'tvConversionMoney'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvSet = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
    target.ivReceiptCode = Utils.findRequiredViewAsType(source, R.id.ivReceiptCode, "field 'ivReceiptCode'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_account, "field 'rlSettingAccount' and method 'onViewClicked'");
    target.rlSettingAccount = Utils.castView(view, R.id.rl_setting_account, "field 'rlSettingAccount'", LinearLayout.class);
    rlSettingAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWithdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tvWithdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSubmitLayout = Utils.findRequiredViewAsType(source, R.id.llSubmitLayout, "field 'llSubmitLayout'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetBendCard_a, "field 'tvSetBendCardA' and method 'onViewClicked'");
    target.tvSetBendCardA = Utils.castView(view, R.id.tvSetBendCard_a, "field 'tvSetBendCardA'", TextView.class);
    tvSetBendCardAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetBendCard_b, "field 'tvSetBendCardB' and method 'onViewClicked'");
    target.tvSetBendCardB = Utils.castView(view, R.id.tvSetBendCard_b, "field 'tvSetBendCardB'", TextView.class);
    tvSetBendCardBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onViewClicked'");
    unnamedView = view;
    // Setting a listener on the same ll_2 view replaces the one set earlier; both forward to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAccountActivity target = this.target;
    // A second call throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.money = null;
    target.oldMoney = null;
    target.tv1 = null;
    target.tvConversionMoney = null;
    target.tv3 = null;
    target.tvSet = null;
    target.ivReceiptCode = null;
    target.tv2 = null;
    target.rlSettingAccount = null;
    target.commit = null;
    target.tvWithdraw = null;
    target.llSubmitLayout = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.ll2 = null;
    target.tvSetBendCardA = null;
    target.tvSetBendCardB = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    rlSettingAccountView.setOnClickListener(null);
    rlSettingAccountView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    tvSetBendCardAView.setOnClickListener(null);
    tvSetBendCardAView = null;
    tvSetBendCardBView.setOnClickListener(null);
    tvSetBendCardBView = null;
    // unnamedView is the same view as ll2View, so this clears that listener a second time.
    unnamedView.setOnClickListener(null);
    unnamedView = null;
  }
}
