/*
 * Binds the views of InfoStatisticsFragment's inflated layout to its fields and clears them again.
 * The constructor looks up each view by id: fourteen LinearLayout groups for the normal and
 * special hot and cold statistics, a ScrollView for the results and a LinearLayout no-data panel.
 * unbind drops those references and the link to the fragment, and it may run only once per
 * binding.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class InfoStatisticsFragment_ViewBinding implements Unbinder {
  private InfoStatisticsFragment target;

  /**
   * Each lookup is required, so the library's Utils throws at bind time if an id is missing from
   * the layout or the view has another type. A layout change therefore fails as soon as the view
   * is created instead of leaving a null field.
   */
  @UiThread
  public InfoStatisticsFragment_ViewBinding(InfoStatisticsFragment target, View source) {
    this.target = target;

    target.normalColdAnimal = Utils.findRequiredViewAsType(source, R.id.normalColdAnimal, "field 'normalColdAnimal'", LinearLayout.class);
    target.normalColdColor = Utils.findRequiredViewAsType(source, R.id.normalColdColor, "field 'normalColdColor'", LinearLayout.class);
    target.normalColdNumber = Utils.findRequiredViewAsType(source, R.id.normalColdNumber, "field 'normalColdNumber'", LinearLayout.class);
    target.normalHotAnimal = Utils.findRequiredViewAsType(source, R.id.normalHotAnimal, "field 'normalHotAnimal'", LinearLayout.class);
    target.normalHotColor = Utils.findRequiredViewAsType(source, R.id.normalHotColor, "field 'normalHotColor'", LinearLayout.class);
    target.normalHotNumberList = Utils.findRequiredViewAsType(source, R.id.normalHotNumberList, "field 'normalHotNumberList'", LinearLayout.class);
    target.specialColdAnimal = Utils.findRequiredViewAsType(source, R.id.specialColdAnimal, "field 'specialColdAnimal'", LinearLayout.class);
    target.specialColdColor = Utils.findRequiredViewAsType(source, R.id.specialColdColor, "field 'specialColdColor'", LinearLayout.class);
    target.specialColdNumber = Utils.findRequiredViewAsType(source, R.id.specialColdNumber, "field 'specialColdNumber'", LinearLayout.class);
    target.specialColdTail = Utils.findRequiredViewAsType(source, R.id.specialColdTail, "field 'specialColdTail'", LinearLayout.class);
    target.specialHotAnimal = Utils.findRequiredViewAsType(source, R.id.specialHotAnimal, "field 'specialHotAnimal'", LinearLayout.class);
    target.specialHotColor = Utils.findRequiredViewAsType(source, R.id.specialHotColor, "field 'specialHotColor'", LinearLayout.class);
    target.specialHotNumber = Utils.findRequiredViewAsType(source, R.id.specialHotNumber, "field 'specialHotNumber'", LinearLayout.class);
    target.specialHotTail = Utils.findRequiredViewAsType(source, R.id.specialHotTail, "field 'specialHotTail'", LinearLayout.class);
    // result_layout is the only ScrollView here, and its type must match the layout or the type
    // check fails.
    target.result_layout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'result_layout'", ScrollView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoStatisticsFragment target = this.target;
    // A second unbind finds target already null and throws, so a double unbind shows up as an
    // error instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means the binding no longer holds the fragment. The local copy is
    // then used to null the views below.
    this.target = null;

    target.normalColdAnimal = null;
    target.normalColdColor = null;
    target.normalColdNumber = null;
    target.normalHotAnimal = null;
    target.normalHotColor = null;
    target.normalHotNumberList = null;
    target.specialColdAnimal = null;
    target.specialColdColor = null;
    target.specialColdNumber = null;
    target.specialColdTail = null;
    target.specialHotAnimal = null;
    target.specialHotColor = null;
    target.specialHotNumber = null;
    target.specialHotTail = null;
    target.result_layout = null;
    target.no_data = null;
  }
}
