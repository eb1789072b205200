/*
 * Connects ShareBetsActivity's view fields to views in its layout by id, and routes clicks on the
 * title back view to onViewClicked. Every lookup is required: a missing id or a view of the wrong
 * class throws, naming the field in the message. unbind nulls the fields and detaches the click
 * listener, and it may run only once.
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

public class ShareBetsActivity_ViewBinding implements Unbinder {
  private ShareBetsActivity target;

  /**
   * Holds the back view after binding so that unbind can remove its click listener.
   */
  private View view7f0a0658;

  @UiThread
  public ShareBetsActivity_ViewBinding(ShareBetsActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareBetsActivity_ViewBinding(final ShareBetsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method so that a failed lookup reports
    // both.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.icJilu = Utils.findRequiredViewAsType(source, R.id.ic_jilu, "field 'icJilu'", ImageView.class);
    target.icHongbao = Utils.findRequiredViewAsType(source, R.id.ic_hongbao, "field 'icHongbao'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The refresh layout is bound like the other views; the activity reads its state to decide
    // between the header and the loading dialog.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareBetsActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.icJilu = null;
    target.icHongbao = null;
    target.titleRightText = null;
    target.recycler = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
  }
}
