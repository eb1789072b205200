/*
 * Connects RechareUsdtActivity's view fields to views found under a root view, and sends clicks
 * from five views to onViewClicked. Those views are the back arrow, the channel selector, the
 * submit button and two text views that have no field. Each lookup throws if its view is missing
 * or has the wrong type. The clickable views are kept in fields so unbind can detach their
 * listeners. unbind clears everything and may run only once; a second call throws
 * IllegalStateException.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class RechareUsdtActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings have already been
   * released.
   */
  private RechareUsdtActivity target;

  /**
   * This field and the four below hold the clickable views, so that unbind can remove their
   * listeners.
   */
  private View view7f0a0658;

  private View view7f0a06cb;

  private View view7f0a00ca;

  private View view7f0a0802;

  private View view7f0a06c0;

  @UiThread
  public RechareUsdtActivity_ViewBinding(RechareUsdtActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechareUsdtActivity_ViewBinding(final RechareUsdtActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled. A double tap on submit therefore sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    // titleRightText gets no listener here, so tapping it does nothing on this screen.
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", LinearLayout.class);
    target.edInputMonry = Utils.findRequiredViewAsType(source, R.id.edInputMonry, "field 'edInputMonry'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvChannelSelect, "field 'tvChannelSelect' and method 'onViewClicked'");
    target.tvChannelSelect = Utils.castView(view, R.id.tvChannelSelect, "field 'tvChannelSelect'", TextView.class);
    view7f0a06cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSumbitOrder, "field 'btSumbitOrder' and method 'onViewClicked'");
    target.btSumbitOrder = Utils.castView(view, R.id.btSumbitOrder, "field 'btSumbitOrder'", Button.class);
    view7f0a00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvZXKF and tvCGPayJC are looked up only so listeners can be attached; the activity has no
    // field for either of them.
    view = Utils.findRequiredView(source, R.id.tvZXKF, "method 'onViewClicked'");
    view7f0a0802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCGPayJC, "method 'onViewClicked'");
    view7f0a06c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechareUsdtActivity target = this.target;
    // Stops a second unbind, which would otherwise find null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.edInputMonry = null;
    target.tvChannelSelect = null;
    target.btSumbitOrder = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
    view7f0a06cb.setOnClickListener(null);
    view7f0a06cb = null;
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f0a0802.setOnClickListener(null);
    view7f0a0802 = null;
    view7f0a06c0.setOnClickListener(null);
    view7f0a06c0 = null;
  }
}
