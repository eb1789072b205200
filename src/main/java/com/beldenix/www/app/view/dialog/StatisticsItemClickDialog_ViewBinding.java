/*
 * ButterKnife binding for StatisticsItemClickDialog: it looks up the two text views and the
 * confirm button in the dialog's view tree, assigns them to its fields, and nulls them on unbind.
 */
package com.beldenix.www.app.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class StatisticsItemClickDialog_ViewBinding implements Unbinder {
  private StatisticsItemClickDialog target;

  @UiThread
  public StatisticsItemClickDialog_ViewBinding(StatisticsItemClickDialog target) {
    // The one-argument form searches from the window's decor view, so the dialog's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsItemClickDialog_ViewBinding(StatisticsItemClickDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so a layout mismatch
    // fails immediately, not later on use.
    target.first_text = Utils.findRequiredViewAsType(source, R.id.first_text, "field 'first_text'", TextView.class);
    target.second_text = Utils.findRequiredViewAsType(source, R.id.second_text, "field 'second_text'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsItemClickDialog target = this.target;
    // target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_text = null;
    target.second_text = null;
    target.confirm = null;
  }
}
