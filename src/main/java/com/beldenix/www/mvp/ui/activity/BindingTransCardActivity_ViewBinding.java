/*
 * Connects BindingTransCardActivity's fields to the views of its layout and sends clicks on the
 * back image and the submit button to onViewClicked. The constructor finds each view by id under
 * the source view and throws if one is missing or of the wrong type. unbind nulls those fields and
 * detaches both listeners, and it can run only once.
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

public class BindingTransCardActivity_ViewBinding implements Unbinder {
  private BindingTransCardActivity target;

  /**
   * These are kept only so unbind can remove the two click listeners.
   */
  private View titleBackView;
  private View btSubmitRequestView;

  public BindingTransCardActivity_ViewBinding(BindingTransCardActivity target) {
    // Looks up views in the window's decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public BindingTransCardActivity_ViewBinding(final BindingTransCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener lets one click through until the main thread re-enables it, so a
    // double tap on submit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.etSetTransName = Utils.findRequiredViewAsType(source, R.id.etSetTransName, "field 'etSetTransName'", EditText.class);
    target.etSetTransCardNo = Utils.findRequiredViewAsType(source, R.id.etSetTransCardNo, "field 'etSetTransCardNo'", EditText.class);
    // tvSetBankName is bound as an EditText despite its prefix, so the layout must use an EditText
    // for this id.
    target.tvSetBankName = Utils.findRequiredViewAsType(source, R.id.tvSetBankName, "field 'tvSetBankName'", EditText.class);
    target.etSetBankBelongPath = Utils.findRequiredViewAsType(source, R.id.etSetBankBelongPath, "field 'etSetBankBelongPath'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btSubmitRequest, "field 'btSubmitRequest' and method 'onViewClicked'");
    target.btSubmitRequest = Utils.castView(view, R.id.btSubmitRequest, "field 'btSubmitRequest'", Button.class);
    btSubmitRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputPwdHintText = Utils.findRequiredViewAsType(source, R.id.tvInputPwdHintText, "field 'tvInputPwdHintText'", TextView.class);
  }

  @Override
  public void unbind() {
    BindingTransCardActivity target = this.target;
    // this.target also serves as the bound flag: a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.etSetTransName = null;
    target.etSetTransCardNo = null;
    target.tvSetBankName = null;
    target.etSetBankBelongPath = null;
    target.btSubmitRequest = null;
    target.tvInputPwdHintText = null;

    // Detaching matters because the views hold the listeners and the listeners hold the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    btSubmitRequestView.setOnClickListener(null);
    btSubmitRequestView = null;
  }
}
