/*
 * Binds MasterColumnFragment's six view fields from its layout and sends clicks on the tv_color
 * label and the search button to onViewClicked; unbind reverses both. Each lookup is required and
 * throws if the id is missing or the view has another type. The edit box (id _search, field
 * Search) and the search button (id search, field search) are separate views.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;
import com.beldenix.www.app.view.ClearableEditText;

public class MasterColumnFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; a null here means unbind has already run.
   */
  private MasterColumnFragment target;

  private View tvColorView;

  private View searchView;

  public MasterColumnFragment_ViewBinding(final MasterColumnFragment target, View source) {
    this.target = target;

    View view;
    // The label is fetched as a plain View so the same reference serves the cast field, the stored
    // copy and the listener.
    view = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor' and method 'onViewClicked'");
    target.tvColor = Utils.castView(view, R.id.tv_color, "field 'tvColor'", TextView.class);
    tvColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Search = Utils.findRequiredViewAsType(source, R.id._search, "field 'Search'", ClearableEditText.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MasterColumnFragment target = this.target;
    // Unbinding twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColor = null;
    target.Search = null;
    target.searchLl = null;
    target.search = null;
    target.recycler = null;
    target.refreshLayout = null;

    // Listeners are cleared through the stored views because the fragment's fields are already
    // null at this point.
    tvColorView.setOnClickListener(null);
    tvColorView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
