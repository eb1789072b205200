/*
 * ButterKnife binding that sets ExcelListFragment's list and empty-state view from the inflated
 * layout and nulls them on unbind. A missing id or a wrong view type throws in the constructor,
 * and a second unbind throws because target is already cleared.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.beldenix.www.R;

public class ExcelListFragment_ViewBinding implements Unbinder {
  private ExcelListFragment target;

  public ExcelListFragment_ViewBinding(ExcelListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", IRecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExcelListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.no_data = null;
  }
}
