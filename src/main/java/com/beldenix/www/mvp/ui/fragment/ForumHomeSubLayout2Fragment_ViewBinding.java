/*
 * Connects the fragment's annotated fields to views in its inflated layout and routes clicks on
 * llRule to onViewClicked. The constructor looks up each id in source and fails if a view is
 * missing or has the wrong type. unbind nulls every field and removes the click listener, so the
 * fragment no longer points at a destroyed view hierarchy.
 */
package com.beldenix.www.mvp.ui.fragment;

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

@UiThread
public class ForumHomeSubLayout2Fragment_ViewBinding implements Unbinder {
  private ForumHomeSubLayout2Fragment target;

  /**
   * Kept so that unbind can remove the click listener set on llRule.
   */
  private View view7f0a037b;

  @UiThread
  public ForumHomeSubLayout2Fragment_ViewBinding(final ForumHomeSubLayout2Fragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.llRule, "field 'llRule' and method 'onViewClicked'");
    target.llRule = Utils.castView(view, R.id.llRule, "field 'llRule'", LinearLayout.class);
    view7f0a037b = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap does not open
    // the rule screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvNotViolationText = Utils.findRequiredViewAsType(source, R.id.tvNotViolationText, "field 'tvNotViolationText'", TextView.class);
    target.llHaveViolation = Utils.findRequiredViewAsType(source, R.id.llHaveViolation, "field 'llHaveViolation'", LinearLayout.class);
    target.rvXiaoHeiWuView = Utils.findRequiredViewAsType(source, R.id.rvXiaoHeiWuView, "field 'rvXiaoHeiWuView'", RecyclerView.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", SmartRefreshLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.tvPunish = Utils.findRequiredViewAsType(source, R.id.tvPunish, "field 'tvPunish'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);
    target.llViolationAllLayout = Utils.findRequiredViewAsType(source, R.id.llViolationAllLayout, "field 'llViolationAllLayout'", LinearLayout.class);
    target.headPic = Utils.findRequiredViewAsType(source, R.id.headPic, "field 'headPic'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumHomeSubLayout2Fragment target = this.target;
    // A second unbind throws; the fragment avoids this by setting its unbinder to null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRule = null;
    target.tvNotViolationText = null;
    target.llHaveViolation = null;
    target.rvXiaoHeiWuView = null;
    target.refreshLayout2 = null;
    target.tvRule = null;
    target.tvReason = null;
    target.tvPunish = null;
    target.tvExpireTime = null;
    target.llViolationAllLayout = null;
    target.headPic = null;
    target.tvNickName = null;

    // The listener holds a reference to target, so it is removed from the view and the stored view
    // reference is cleared as well.
    view7f0a037b.setOnClickListener(null);
    view7f0a037b = null;
  }
}
