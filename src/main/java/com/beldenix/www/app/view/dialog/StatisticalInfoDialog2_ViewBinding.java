/*
 * Connects StatisticalInfoDialog2's grid_view and root_view fields to the views with matching ids,
 * and clears them again on unbind.
 */
package com.beldenix.www.app.view.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.beldenix.www.R;

public class StatisticalInfoDialog2_ViewBinding implements Unbinder {
  private StatisticalInfoDialog2 target;

  /**
   * Uses the dialog window's decor view as the lookup root, so setContentView must already have
   * run.
   */
  public StatisticalInfoDialog2_ViewBinding(StatisticalInfoDialog2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatisticalInfoDialog2_ViewBinding(StatisticalInfoDialog2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", IRecyclerView.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StatisticalInfoDialog2 target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_view = null;
    target.root_view = null;
  }
}
