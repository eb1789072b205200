/*
 * Connects RechargeCentreActivity's annotated fields and click handler to its views. The
 * constructor looks up each view by id in the given root, the window's decor view by default, then
 * casts it and stores it in the activity. It also sets debouncing click listeners on the back and
 * record views that forward to onViewClicked. Those two views are kept so unbind can detach their
 * listeners. unbind clears every field and may run only once.
 */
package com.beldenix.www.mvp.ui.activity;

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

public class RechargeCentreActivity_ViewBinding implements Unbinder {
  private RechargeCentreActivity target;

  private View viewTitleBack;

  private View viewTitleRightText;

  @UiThread
  public RechargeCentreActivity_ViewBinding(RechargeCentreActivity target) {
    // Using the decor view as the root means each id is searched in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCentreActivity_ViewBinding(final RechargeCentreActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing, the lookup fails with this description in its error message, so the
    // layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.icJilu = Utils.findRequiredViewAsType(source, R.id.ic_jilu, "field 'icJilu'", ImageView.class);
    target.icHongbao = Utils.findRequiredViewAsType(source, R.id.ic_hongbao, "field 'icHongbao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    viewTitleRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvMoneyBalance = Utils.findRequiredViewAsType(source, R.id.tvMoneyBalance, "field 'tvMoneyBalance'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCentreActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.icJilu = null;
    target.icHongbao = null;
    target.titleRightText = null;
    target.ivUserImg = null;
    target.tvUserNickName = null;
    target.tvMoneyBalance = null;
    target.recycler = null;
    target.refreshLayout = null;

    // Listeners are removed from the kept views so those views no longer hold the activity through
    // their callbacks.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleRightText.setOnClickListener(null);
    viewTitleRightText = null;
  }
}
