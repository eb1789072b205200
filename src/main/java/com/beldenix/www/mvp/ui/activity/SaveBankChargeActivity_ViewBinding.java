/*
 * Binds SaveBankChargeActivity's view fields and its click handler. The constructor looks up each
 * id under the activity's decor view, casts the view and assigns it to the target, and attaches a
 * listener that forwards clicks to onViewClicked. Every clickable view is also kept in its own
 * view7f field so that unbind can detach its listener later. unbind clears the target's fields and
 * those listeners, and it may run only once per binding.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class SaveBankChargeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private SaveBankChargeActivity target;

  private View view7f0a0666;

  private View view7f0a0658;

  private View view7f0a06ea;

  private View view7f0a06eb;

  private View view7f0a06ec;

  private View view7f0a06ed;

  private View view7f0a00ca;

  @UiThread
  public SaveBankChargeActivity_ViewBinding(SaveBankChargeActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's window when the binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveBankChargeActivity_ViewBinding(final SaveBankChargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, and the description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView checks the found view against the declared field type before the assignment.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    // The debouncing listener ignores a second click that arrives before the main thread has run
    // the re-enable it posts after the first one; it then passes the view on, and onViewClicked
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in a view7f
    // field.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view7f0a0666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.ivCardImage = Utils.findRequiredViewAsType(source, R.id.ivCardImage, "field 'ivCardImage'", ImageView.class);
    target.tvCardInfo1 = Utils.findRequiredViewAsType(source, R.id.tvCardInfo1, "field 'tvCardInfo1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCopyCardInfo1, "field 'tvCopyCardInfo1' and method 'onViewClicked'");
    target.tvCopyCardInfo1 = Utils.castView(view, R.id.tvCopyCardInfo1, "field 'tvCopyCardInfo1'", TextView.class);
    view7f0a06ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCardInfo2 = Utils.findRequiredViewAsType(source, R.id.tvCardInfo2, "field 'tvCardInfo2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCopyCardInfo2, "field 'tvCopyCardInfo2' and method 'onViewClicked'");
    target.tvCopyCardInfo2 = Utils.castView(view, R.id.tvCopyCardInfo2, "field 'tvCopyCardInfo2'", TextView.class);
    view7f0a06eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCardInfo3 = Utils.findRequiredViewAsType(source, R.id.tvCardInfo3, "field 'tvCardInfo3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCopyCardInfo3, "field 'tvCopyCardInfo3' and method 'onViewClicked'");
    target.tvCopyCardInfo3 = Utils.castView(view, R.id.tvCopyCardInfo3, "field 'tvCopyCardInfo3'", TextView.class);
    view7f0a06ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCardInfo4 = Utils.findRequiredViewAsType(source, R.id.tvCardInfo4, "field 'tvCardInfo4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCopyCardInfo4, "field 'tvCopyCardInfo4' and method 'onViewClicked'");
    target.tvCopyCardInfo4 = Utils.castView(view, R.id.tvCopyCardInfo4, "field 'tvCopyCardInfo4'", TextView.class);
    view7f0a06ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input fields have no listener; the activity reads their text at submit time.
    target.edInputCardInfo1 = Utils.findRequiredViewAsType(source, R.id.edInputCardInfo1, "field 'edInputCardInfo1'", EditText.class);
    target.edInputCardInfo2 = Utils.findRequiredViewAsType(source, R.id.edInputCardInfo2, "field 'edInputCardInfo2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btSumbitOrder, "field 'btSumbitOrder' and method 'onViewClicked'");
    target.btSumbitOrder = Utils.castView(view, R.id.btSumbitOrder, "field 'btSumbitOrder'", Button.class);
    view7f0a00ca = view;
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
    SaveBankChargeActivity target = this.target;
    // A second call throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the activity must not
    // touch them after this.
    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.ivCardImage = null;
    target.tvCardInfo1 = null;
    target.tvCopyCardInfo1 = null;
    target.tvCardInfo2 = null;
    target.tvCopyCardInfo2 = null;
    target.tvCardInfo3 = null;
    target.tvCopyCardInfo3 = null;
    target.tvCardInfo4 = null;
    target.tvCopyCardInfo4 = null;
    target.edInputCardInfo1 = null;
    target.edInputCardInfo2 = null;
    target.btSumbitOrder = null;

    // Each listener is detached from its stored view and the reference is then dropped, so neither
    // side keeps the other alive.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
    view7f0a0666.setOnClickListener(null);
    view7f0a0666 = null;
    view7f0a06ea.setOnClickListener(null);
    view7f0a06ea = null;
    view7f0a06eb.setOnClickListener(null);
    view7f0a06eb = null;
    view7f0a06ec.setOnClickListener(null);
    view7f0a06ec = null;
    view7f0a06ed.setOnClickListener(null);
    view7f0a06ed = null;
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
  }
}
