/*
 * Connects WithdrawUsdtActivity's views and sends five kinds of click to its onViewClicked: the
 * back icon, the channel selector, the submit button and two text links. The links, tvZXKF and
 * tvCGPayJC, get a listener but no field. The constructor assigns every view to the activity's
 * fields and keeps each clickable view, so unbind can detach its listener. unbind may run only
 * once: it nulls the fields and listeners, and a second call throws.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class WithdrawUsdtActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings have been cleared.
   */
  private WithdrawUsdtActivity target;

  private View titleBackView;
  private View tvChannelSelectView;
  private View btSumbitOrderView;
  /**
   * These two links exist only here, since the activity has no fields for them; without these
   * references their listeners could not be removed.
   */
  private View tvZXKFView;
  private View tvCGPayJCView;

  public WithdrawUsdtActivity_ViewBinding(WithdrawUsdtActivity target) {
    // Uses the decor view as the lookup root, so this needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawUsdtActivity_ViewBinding(final WithdrawUsdtActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any bound view fails
    // immediately.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener ignores repeat clicks until the current one is handled, so a double
    // tap on submit opens the password dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    // The title text is bound as a field here but gets no click listener, so it never reaches
    // onViewClicked.
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", LinearLayout.class);
    // The selector is both a field and a click target, since the channel dialog writes its chosen
    // label back into it.
    view = Utils.findRequiredView(source, R.id.tvChannelSelect, "field 'tvChannelSelect' and method 'onViewClicked'");
    target.tvChannelSelect = Utils.castView(view, R.id.tvChannelSelect, "field 'tvChannelSelect'", TextView.class);
    tvChannelSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edInputMonry = Utils.findRequiredViewAsType(source, R.id.edInputMonry, "field 'edInputMonry'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btSumbitOrder, "field 'btSumbitOrder' and method 'onViewClicked'");
    target.btSumbitOrder = Utils.castView(view, R.id.btSumbitOrder, "field 'btSumbitOrder'", Button.class);
    btSumbitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses only a method description because no field receives this view.
    view = Utils.findRequiredView(source, R.id.tvZXKF, "method 'onViewClicked'");
    tvZXKFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCGPayJC, "method 'onViewClicked'");
    tvCGPayJCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawUsdtActivity target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.tvChannelSelect = null;
    target.edInputMonry = null;
    target.btSumbitOrder = null;

    // Clears each listener, since each one captures the activity and the views would otherwise
    // keep it reachable.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvChannelSelectView.setOnClickListener(null);
    tvChannelSelectView = null;
    btSumbitOrderView.setOnClickListener(null);
    btSumbitOrderView = null;
    tvZXKFView.setOnClickListener(null);
    tvZXKFView = null;
    tvCGPayJCView.setOnClickListener(null);
    tvCGPayJCView = null;
  }
}
