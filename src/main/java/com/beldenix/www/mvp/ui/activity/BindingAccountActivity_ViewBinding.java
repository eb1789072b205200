/*
 * Binds the views of a BindingAccountActivity's layout to its fields, routes clicks on eight of
 * them to its single onViewClicked handler, and undoes all of it on unbind. The constructor finds
 * each view by id under the source view and throws if one is missing or of the wrong type. It
 * stores each view on the target, and for the clickable ones it also keeps a private reference so
 * the listener can be removed later. unbind can run only once: it clears the target reference
 * first, so a second call throws, and then it nulls every field it set.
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
import com.beldenix.www.app.view.library.view.ScrollPickerView;

public class BindingAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in here; unbind sets this to null, and the null value also
   * marks the bindings as cleared.
   */
  private BindingAccountActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners; each one is the same
   * object as the target's field of the matching name.
   */
  private View backView;
  private View tvBindingNoView;
  private View loginView;
  private View tvApplyNoView;
  private View tvBuyVIPView;
  private View tvPlatformBlankView;
  private View tvCancelView;
  private View tvSubmitView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public BindingAccountActivity_ViewBinding(BindingAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they keep calling the activity
   * until unbind removes them.
   */
  public BindingAccountActivity_ViewBinding(final BindingAccountActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is looked up untyped, cast for the field, then
    // given a listener.
    View view;
    // The description string goes into the exception message when the id is missing, naming both
    // the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // A debouncing listener ignores a click that comes before the main thread has re-enabled it
    // after the previous one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this handler, so onViewClicked has to branch on the id of
        // the view it is passed.
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and cast in one step and get no private reference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBindingNo, "field 'tvBindingNo' and method 'onViewClicked'");
    target.tvBindingNo = Utils.castView(view, R.id.tvBindingNo, "field 'tvBindingNo'", TextView.class);
    tvBindingNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginHintPhone = Utils.findRequiredViewAsType(source, R.id.tvLoginHintPhone, "field 'tvLoginHintPhone'", TextView.class);
    // tvBindingPhone is cast to EditText despite its prefix, so the layout must declare an
    // EditText with this id.
    target.tvBindingPhone = Utils.findRequiredViewAsType(source, R.id.tvBindingPhone, "field 'tvBindingPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApplyNo, "field 'tvApplyNo' and method 'onViewClicked'");
    target.tvApplyNo = Utils.castView(view, R.id.tvApplyNo, "field 'tvApplyNo'", TextView.class);
    tvApplyNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuyVIP, "field 'tvBuyVIP' and method 'onViewClicked'");
    target.tvBuyVIP = Utils.castView(view, R.id.tvBuyVIP, "field 'tvBuyVIP'", TextView.class);
    tvBuyVIPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPlatformBlank, "field 'tvPlatformBlank' and method 'onViewClicked'");
    target.tvPlatformBlank = Utils.castView(view, R.id.tvPlatformBlank, "field 'tvPlatformBlank'", TextView.class);
    tvPlatformBlankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast fails unless the layout uses ScrollPickerView or a subclass of it for this id.
    target.mScrollPickerView = Utils.findRequiredViewAsType(source, R.id.scroll_picker_view, "field 'mScrollPickerView'", ScrollPickerView.class);
    target.llPlatform = Utils.findRequiredViewAsType(source, R.id.llPlatform, "field 'llPlatform'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindingAccountActivity target = this.target;
    // Reading this.target into a local first lets the method null the field early and still clear
    // the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the views of a layout it has finished with.
    target.back = null;
    target.title = null;
    target.tvBindingNo = null;
    target.tvLoginHintPhone = null;
    target.tvBindingPhone = null;
    target.login = null;
    target.tvApplyNo = null;
    target.tvBuyVIP = null;
    target.tvPlatformBlank = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.mScrollPickerView = null;
    target.llPlatform = null;

    // Listeners are removed as well as references dropped, because the views still hold the
    // listeners and the listeners hold the activity.
    backView.setOnClickListener(null);
    backView = null;
    tvBindingNoView.setOnClickListener(null);
    tvBindingNoView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    tvApplyNoView.setOnClickListener(null);
    tvApplyNoView = null;
    tvBuyVIPView.setOnClickListener(null);
    tvBuyVIPView = null;
    tvPlatformBlankView.setOnClickListener(null);
    tvPlatformBlankView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
