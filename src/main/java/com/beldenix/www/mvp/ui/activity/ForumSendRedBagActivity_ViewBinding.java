/*
 * Generated ButterKnife binding for the red envelope screen. It finds every field's view by id in
 * the layout and sends clicks on both the back view and the commit button to the same
 * onViewClicked, which switches on the view id. unbind nulls all the fields, removes both
 * listeners, and throws if called twice.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class ForumSendRedBagActivity_ViewBinding implements Unbinder {
  private ForumSendRedBagActivity target;

  /**
   * Back view, kept so unbind can remove its listener.
   */
  private View view7f0a0658;

  /**
   * Commit button, kept for the same reason as the back view.
   */
  private View view7f0a0113;

  public ForumSendRedBagActivity_ViewBinding(ForumSendRedBagActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForumSendRedBagActivity_ViewBinding(final ForumSendRedBagActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view7f0a0658 = view;
    // Debounced so that rapid repeated taps do not fire the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class, so a layout change shows up at bind time.
    target.inputMoney2 = Utils.findRequiredViewAsType(source, R.id.input_money2, "field 'inputMoney2'", TextView.class);
    target.tvMoneyUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_money_unit2, "field 'tvMoneyUnit2'", TextView.class);
    target.inputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'inputMoney'", EditText.class);
    target.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tvMoneyUnit'", TextView.class);
    target.minMoney = Utils.findRequiredViewAsType(source, R.id.min_money, "field 'minMoney'", TextView.class);
    target.maxMoney = Utils.findRequiredViewAsType(source, R.id.max_money, "field 'maxMoney'", TextView.class);
    target.inputCount = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'inputCount'", EditText.class);
    target.tvCountUnit = Utils.findRequiredViewAsType(source, R.id.tv_count_unit, "field 'tvCountUnit'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view7f0a0113 = view;
    // Commit shares the back view's handler; onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForumSendRedBagActivity target = this.target;
    // target is cleared before the fields, so any second call is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleBack = null;
    target.inputMoney2 = null;
    target.tvMoneyUnit2 = null;
    target.inputMoney = null;
    target.tvMoneyUnit = null;
    target.minMoney = null;
    target.maxMoney = null;
    target.inputCount = null;
    target.tvCountUnit = null;
    target.count = null;
    target.money = null;
    target.commit = null;

    // Listeners are removed after the fields are nulled, because the saved view references are
    // separate from the activity fields.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
    view7f0a0113.setOnClickListener(null);
    view7f0a0113 = null;
  }
}
