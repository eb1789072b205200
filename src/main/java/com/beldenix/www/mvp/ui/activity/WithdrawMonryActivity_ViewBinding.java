/*
 * Connects the withdrawal screen's views to a WithdrawMonryActivity and sends clicks on the back
 * icon, the right-hand title text and the submit button to the activity's single onViewClicked
 * handler, which tells them apart by view id. The constructor finds each view under the given root
 * and assigns it to the activity's package-visible fields. It also keeps the three clickable
 * views, so unbind can detach their listeners. unbind may run only once: it nulls every field and
 * listener, and a second call throws.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class WithdrawMonryActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings are already cleared.
   */
  private WithdrawMonryActivity target;

  /**
   * Held here rather than read back from the activity, so unbind can still reach the view after it
   * has nulled the activity's fields.
   */
  private View titleBackView;
  private View titleRightTextView;
  private View btSubmitRequestView;

  public WithdrawMonryActivity_ViewBinding(WithdrawMonryActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawMonryActivity_ViewBinding(final WithdrawMonryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a missing view
    // fails at bind time instead of as a later null dereference.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step and throws if the view is absent or of another type.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.ivCardImg = Utils.findRequiredViewAsType(source, R.id.ivCardImg, "field 'ivCardImg'", ImageView.class);
    target.tvCardBankName = Utils.findRequiredViewAsType(source, R.id.tvCardBankName, "field 'tvCardBankName'", TextView.class);
    target.tvCardUserName = Utils.findRequiredViewAsType(source, R.id.tvCardUserName, "field 'tvCardUserName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tvCardNo, "field 'tvCardNo'", TextView.class);
    target.etInputMonry = Utils.findRequiredViewAsType(source, R.id.etInputMonry, "field 'etInputMonry'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btSubmitRequest, "field 'btSubmitRequest' and method 'onViewClicked'");
    // The submit button reaches the same onViewClicked as the title views, so the handler must
    // branch on the id.
    target.btSubmitRequest = Utils.castView(view, R.id.btSubmitRequest, "field 'btSubmitRequest'", Button.class);
    btSubmitRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawMonryActivity target = this.target;
    // A second unbind fails fast instead of silently nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.tvAmount = null;
    target.ivCardImg = null;
    target.tvCardBankName = null;
    target.tvCardUserName = null;
    target.tvCardNo = null;
    target.etInputMonry = null;
    target.btSubmitRequest = null;

    // Removing the listeners drops the views' references to the anonymous classes, which capture
    // the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    btSubmitRequestView.setOnClickListener(null);
    btSubmitRequestView = null;
  }
}
