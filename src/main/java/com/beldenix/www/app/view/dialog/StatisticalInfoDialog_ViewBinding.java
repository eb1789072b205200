/*
 * ButterKnife binding that writes grid_view and root_view from the view tree into a
 * StatisticalInfoDialog's fields, and clears them on unbind.
 */
package com.beldenix.www.app.view.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.beldenix.www.R;

public class StatisticalInfoDialog_ViewBinding implements Unbinder {
  private StatisticalInfoDialog target;

  @UiThread
  public StatisticalInfoDialog_ViewBinding(StatisticalInfoDialog target) {
    // Uses the decor view as the search root, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticalInfoDialog_ViewBinding(StatisticalInfoDialog target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here instead of leaving the field null.
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", IRecyclerView.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticalInfoDialog target = this.target;
    // After one unbind the target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_view = null;
    target.root_view = null;
  }
}
