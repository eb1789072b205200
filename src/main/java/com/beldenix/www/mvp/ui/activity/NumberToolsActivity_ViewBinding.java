/*
 * Connects NumberToolsActivity's fields to views found under a root view, sends clicks on four
 * views to the activity's onClick, and undoes both in unbind. The one-argument constructor uses
 * the activity window's decor view as the root, so the activity's content must already be set when
 * it runs. Every lookup is required: a missing id or a view of the wrong class stops construction
 * with an exception naming the field. The four clickable views are kept in the view fields only so
 * unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;
import com.beldenix.www.app.view.MyFlowLayout;

public class NumberToolsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it and treats a null here as a sign that it already
   * ran.
   */
  private NumberToolsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; view21f7, view21f8 and view12f3 do
   * the same for the other clickable views.
   */
  private View view21f9;

  private View view21f7;

  private View view21f8;

  private View view12f3;

  @UiThread
  public NumberToolsActivity_ViewBinding(NumberToolsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberToolsActivity_ViewBinding(final NumberToolsActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.wuxing_group = Utils.findRequiredViewAsType(source, R.id.wuxing, "field 'wuxing_group'", MyFlowLayout.class);
    target.big_dan_flow = Utils.findRequiredViewAsType(source, R.id.big_dan_flow, "field 'big_dan_flow'", MyFlowLayout.class);
    target.animl_layout = Utils.findRequiredViewAsType(source, R.id.animl_layout, "field 'animl_layout'", MyFlowLayout.class);
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", MyFlowLayout.class);
    target.tail_layout = Utils.findRequiredViewAsType(source, R.id.tail_layout, "field 'tail_layout'", MyFlowLayout.class);
    target.eventOddColor_layout = Utils.findRequiredViewAsType(source, R.id.eventOddColor, "field 'eventOddColor_layout'", MyFlowLayout.class);
    target.color_layout = Utils.findRequiredViewAsType(source, R.id.color_layout, "field 'color_layout'", MyFlowLayout.class);
    target.dan = Utils.findRequiredViewAsType(source, R.id.dan, "field 'dan'", CheckBox.class);
    target.shuan = Utils.findRequiredViewAsType(source, R.id.shuan, "field 'shuan'", CheckBox.class);
    target.big = Utils.findRequiredViewAsType(source, R.id.big, "field 'big'", CheckBox.class);
    target.small = Utils.findRequiredViewAsType(source, R.id.small, "field 'small'", CheckBox.class);
    target.jiaqin = Utils.findRequiredViewAsType(source, R.id.jiaqin, "field 'jiaqin'", CheckBox.class);
    target.yeshou = Utils.findRequiredViewAsType(source, R.id.yeshou, "field 'yeshou'", CheckBox.class);
    target.result_group = Utils.findRequiredViewAsType(source, R.id.result_group, "field 'result_group'", MyFlowLayout.class);
    // copy_result is both a field and a click source, so it is looked up untyped and cast
    // separately; the description names both uses so a missing id gives a clear error.
    view = Utils.findRequiredView(source, R.id.copy_result, "field 'copy_result' and method 'onClick'");
    target.copy_result = Utils.castView(view, R.id.copy_result, "field 'copy_result'", TextView.class);
    view21f9 = view;
    // DebouncingOnClickListener forwards through doClick and drops clicks that arrive before the
    // current one has been handled, so a double tap calls onClick once. All four listeners pass
    // the clicked view, and onClick tells them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_box, "field 'empty_box' and method 'onClick'");
    target.empty_box = Utils.castView(view, R.id.empty_box, "field 'empty_box'", TextView.class);
    view21f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_result, "field 'share_result' and method 'onClick'");
    target.share_result = Utils.castView(view, R.id.share_result, "field 'share_result'", TextView.class);
    view21f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_back gets a listener but no field, so the activity reaches this view only through the
    // click callback.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view12f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberToolsActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referencing the activity.
    this.target = null;

    target.titleName = null;
    target.wuxing_group = null;
    target.big_dan_flow = null;
    target.animl_layout = null;
    target.head_layout = null;
    target.tail_layout = null;
    target.eventOddColor_layout = null;
    target.color_layout = null;
    target.dan = null;
    target.shuan = null;
    target.big = null;
    target.small = null;
    target.jiaqin = null;
    target.yeshou = null;
    target.result_group = null;
    target.copy_result = null;
    target.empty_box = null;
    target.share_result = null;

    // The listeners capture target, so removing them stops the views from holding the activity
    // after unbind.
    view21f9.setOnClickListener(null);
    view21f9 = null;
    view21f7.setOnClickListener(null);
    view21f7 = null;
    view21f8.setOnClickListener(null);
    view21f8 = null;
    view12f3.setOnClickListener(null);
    view12f3 = null;
  }
}
