/*
 * Looks up RegistActivity's views by id, casts them and assigns them to its bound fields. Clicks
 * on back, skip, get-code, header and the main button are routed to onViewClicked. The
 * findRequired calls throw if an id is missing from the layout or has the wrong type, and each
 * message names the field involved. The five click views are kept in fields so that unbind can
 * detach their listeners. unbind clears every field and may run only once.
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

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to reject a second call.
   */
  private RegistActivity target;

  /**
   * This field and the four below hold the clickable views, so unbind can remove their listeners.
   */
  private View view7f0a009d;

  private View view7f0a05c7;

  private View view7f0a04e3;

  private View view7f0a0237;

  private View view7f0a04df;

  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a009d = view;
    // The debouncing listener filters rapid repeat clicks and passes the clicked view on;
    // onViewClicked switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click method are only looked up and cast.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    view7f0a05c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLoginHintPhone = Utils.findRequiredViewAsType(source, R.id.tvLoginHintPhone, "field 'tvLoginHintPhone'", TextView.class);
    target.registEdPhone = Utils.findRequiredViewAsType(source, R.id.regist_ed_phone, "field 'registEdPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_getCode, "field 'registGetCode' and method 'onViewClicked'");
    target.registGetCode = Utils.castView(view, R.id.regist_getCode, "field 'registGetCode'", TextView.class);
    view7f0a04e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.registEdCode = Utils.findRequiredViewAsType(source, R.id.regist_ed_code, "field 'registEdCode'", EditText.class);
    target.registLinearCode = Utils.findRequiredViewAsType(source, R.id.regist_linear_code, "field 'registLinearCode'", LinearLayout.class);
    target.linearInputPhone = Utils.findRequiredViewAsType(source, R.id.linear_input_phone, "field 'linearInputPhone'", LinearLayout.class);
    target.registEdPass = Utils.findRequiredViewAsType(source, R.id.regist_ed_pass, "field 'registEdPass'", EditText.class);
    target.registNextPass = Utils.findRequiredViewAsType(source, R.id.regist_next_pass, "field 'registNextPass'", EditText.class);
    target.linearInputPass = Utils.findRequiredViewAsType(source, R.id.linear_input_pass, "field 'linearInputPass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.header, "field 'header' and method 'onViewClicked'");
    target.header = Utils.castView(view, R.id.header, "field 'header'", ImageView.class);
    view7f0a0237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.registName = Utils.findRequiredViewAsType(source, R.id.regist_name, "field 'registName'", EditText.class);
    target.registInvitationCode = Utils.findRequiredViewAsType(source, R.id.regist_invitation_code, "field 'registInvitationCode'", EditText.class);
    target.linearInputInfo = Utils.findRequiredViewAsType(source, R.id.linear_input_info, "field 'linearInputInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onViewClicked'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", Button.class);
    view7f0a04df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvInputPwdHintText = Utils.findRequiredViewAsType(source, R.id.tvInputPwdHintText, "field 'tvInputPwdHintText'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout views.
    target.back = null;
    target.title = null;
    target.skip = null;
    target.tvLoginHintPhone = null;
    target.registEdPhone = null;
    target.registGetCode = null;
    target.registEdCode = null;
    target.registLinearCode = null;
    target.linearInputPhone = null;
    target.registEdPass = null;
    target.registNextPass = null;
    target.linearInputPass = null;
    target.header = null;
    target.registName = null;
    target.registInvitationCode = null;
    target.linearInputInfo = null;
    target.regist = null;
    target.tvInputPwdHintText = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners.
    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
    view7f0a05c7.setOnClickListener(null);
    view7f0a05c7 = null;
    view7f0a04e3.setOnClickListener(null);
    view7f0a04e3 = null;
    view7f0a0237.setOnClickListener(null);
    view7f0a0237 = null;
    view7f0a04df.setOnClickListener(null);
    view7f0a04df = null;
  }
}
