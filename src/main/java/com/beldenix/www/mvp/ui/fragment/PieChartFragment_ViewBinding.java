/*
 * Binds the fragment's view fields to views in the inflated layout by id, and wires both radio
 * buttons to the fragment's onClick. The constructor fills the fields. unbind clears them and
 * removes the listeners, and a second call throws.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.beldenix.www.R;
import com.beldenix.www.app.view.MyBarChart;
import com.beldenix.www.app.view.MyFlowLayout;

public class PieChartFragment_ViewBinding implements Unbinder {
  private PieChartFragment target;

  /**
   * The two button views are kept so that unbind can remove their listeners.
   */
  private View view7f0a0310;

  private View view7f0a04f5;

  @UiThread
  public PieChartFragment_ViewBinding(final PieChartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name when an id is missing or the view
    // has another type.
    target.chart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'chart'", MyBarChart.class);
    target.legend_layout = Utils.findRequiredViewAsType(source, R.id.legend_layout, "field 'legend_layout'", MyFlowLayout.class);
    // Each button is looked up once, cast for its field, kept, and given a listener that forwards
    // to onClick. The debouncing listener drops repeat clicks that arrive too close together.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onClick'");
    target.left_btn = Utils.castView(view, R.id.left_btn, "field 'left_btn'", RadioButton.class);
    view7f0a0310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'onClick'");
    target.right_btn = Utils.castView(view, R.id.right_btn, "field 'right_btn'", RadioButton.class);
    view7f0a04f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.result_layout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'result_layout'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", LinearLayout.class);
    target.tabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tabLayout_1'", SegmentTabLayout.class);
  }

  @Override
  public void unbind() {
    PieChartFragment target = this.target;
    // target doubles as the bound flag, and clearing it first is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.legend_layout = null;
    target.left_btn = null;
    target.right_btn = null;
    target.number = null;
    target.result_layout = null;
    target.no_data = null;
    target.tabLayout_1 = null;

    // Removing the listeners stops the buttons from calling back into the fragment after
    // unbinding.
    view7f0a0310.setOnClickListener(null);
    view7f0a0310 = null;
    view7f0a04f5.setOnClickListener(null);
    view7f0a04f5 = null;
  }
}
