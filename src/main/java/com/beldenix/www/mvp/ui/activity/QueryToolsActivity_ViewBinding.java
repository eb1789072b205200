/*
 * Binds QueryToolsActivity's views and click handlers. The constructor looks up each id in the
 * source view, casts it and assigns it to the activity's field, and attaches listeners that
 * forward clicks on query_type, query_help, title_back and data to target.onClick. Views that
 * carry listeners are also kept here so that unbind can detach them. unbind clears every field and
 * may run only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;
import com.beldenix.www.app.view.LineLinerLayout;

@SuppressWarnings("ALL")
public class QueryToolsActivity_ViewBinding implements Unbinder {
  private QueryToolsActivity target;

  private View queryTypeView;
  private View queryHelpView;
  private View titleBackView;
  private View dataView;

  @UiThread
  public QueryToolsActivity_ViewBinding(QueryToolsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryToolsActivity_ViewBinding(final QueryToolsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.query_type, "field 'query_type' and method 'onClick'");
    target.query_type = Utils.castView(view, R.id.query_type, "field 'query_type'", LinearLayout.class);
    queryTypeView = view;
    // The debouncing listener drops rapid repeated clicks, so onClick runs at most once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.time_pick = Utils.findRequiredViewAsType(source, R.id.time_pick, "field 'time_pick'", LinearLayout.class);
    target.query_layout = Utils.findRequiredViewAsType(source, R.id.query_layout, "field 'query_layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.query_help, "field 'query_help' and method 'onClick'");
    target.query_help = Utils.castView(view, R.id.query_help, "field 'query_help'", ImageView.class);
    queryHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.excel_list_layout = Utils.findRequiredViewAsType(source, R.id.excel_list_layout, "field 'excel_list_layout'", LinearLayout.class);
    target.help_layout = Utils.findRequiredViewAsType(source, R.id.help_layout, "field 'help_layout'", LinearLayout.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", CheckBox.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", LineLinerLayout.class);
    // title_back and data have no field in the activity, only a click handler, so the view is kept
    // just in this class for unbinding.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data, "method 'onClick'");
    dataView = view;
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
    QueryToolsActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // detaching again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree after unbinding.
    target.query_type = null;
    target.time_pick = null;
    target.query_layout = null;
    target.recyclerView = null;
    target.query_help = null;
    target.excel_list_layout = null;
    target.help_layout = null;
    target.filter = null;
    target.title_name = null;
    target.scroll_view = null;
    target.dataLayout = null;

    // Each listener captures target, so it is removed from its view before the reference here is
    // dropped.
    queryTypeView.setOnClickListener(null);
    queryTypeView = null;
    queryHelpView.setOnClickListener(null);
    queryHelpView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    dataView.setOnClickListener(null);
    dataView = null;
  }
}
