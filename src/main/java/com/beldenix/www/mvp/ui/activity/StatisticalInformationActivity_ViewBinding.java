/*
 * Finds every view that StatisticalInformationActivity marks with @BindView in the given source
 * view, stores them in its fields, and attaches listeners that route events back to it. Debounced
 * taps on title_back and data go to onViewClicked, editor actions on et_period go to
 * onEditorAction, and text changes go to afterTextChanged. Each view that gets a listener is kept
 * in a field so unbind can detach exactly those listeners. unbind also nulls the activity's fields
 * and throws IllegalStateException when called a second time.
 */
package com.beldenix.www.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class StatisticalInformationActivity_ViewBinding implements Unbinder {
  private StatisticalInformationActivity target;

  private View view7f0a0658;

  private View view7f0a01aa;

  /**
   * Kept because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher view7f0a01aaTextWatcher;

  private View view7f0a0133;

  @UiThread
  public StatisticalInformationActivity_ViewBinding(StatisticalInformationActivity target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticalInformationActivity_ViewBinding(final StatisticalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // One lookup serves the etPeriod field and both of its callbacks.
    view = Utils.findRequiredView(source, R.id.et_period, "field 'etPeriod', method 'onEditorAction', and method 'afterTextChanged'");
    target.etPeriod = Utils.castView(view, R.id.et_period, "field 'etPeriod'", EditText.class);
    view7f0a01aa = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the KeyEvent is passed on; the action id and view are dropped, so every editor
        // action reloads. The event is null when the action comes from the soft keyboard's action
        // button rather than an Enter key.
        return target.onEditorAction(p2);
      }
    });
    view7f0a01aaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      
      @Override
      public void afterTextChanged(Editable p0) {
        // Fires after every change, including the setText calls in onPageFinished, which keeps
        // period in step with the field.
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01aaTextWatcher);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llPeriod = Utils.findRequiredViewAsType(source, R.id.ll_period, "field 'llPeriod'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.data, "field 'data' and method 'onViewClicked'");
    target.data = Utils.castView(view, R.id.data, "field 'data'", ImageView.class);
    view7f0a0133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticalInformationActivity target = this.target;
    // Same guard as the splash binding: a cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.etPeriod = null;
    target.rl = null;
    target.ll = null;
    target.llPeriod = null;
    target.data = null;
    target.ll2 = null;

    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
    ((TextView) view7f0a01aa).setOnEditorActionListener(null);
    ((TextView) view7f0a01aa).removeTextChangedListener(view7f0a01aaTextWatcher);
    view7f0a01aaTextWatcher = null;
    view7f0a01aa = null;
    view7f0a0133.setOnClickListener(null);
    view7f0a0133 = null;
  }
}
