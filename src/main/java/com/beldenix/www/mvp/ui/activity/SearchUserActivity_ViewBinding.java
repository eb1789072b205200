/*
 * Binds five views of SearchUserActivity from a root view to its fields and routes clicks on the
 * back image and on the submit text to the activity's onViewClicked, passing the clicked view. The
 * constructor must run after the layout is set, because every lookup is required. unbind then
 * clears the fields and detaches both listeners, and it can run only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class SearchUserActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private SearchUserActivity target;

  private View titleBackView;
  private View tvSearchSubmitView;

  public SearchUserActivity_ViewBinding(SearchUserActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchUserActivity_ViewBinding(final SearchUserActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and the description string is put into that
    // error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    // The view is also kept here so that unbind can remove the listener after the activity field
    // has been cleared.
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.etSearchInput, "field 'etSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearchSubmit, "field 'tvSearchSubmit' and method 'onViewClicked'");
    target.tvSearchSubmit = Utils.castView(view, R.id.tvSearchSubmit, "field 'tvSearchSubmit'", TextView.class);
    tvSearchSubmitView = view;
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
    SearchUserActivity target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.etSearchInput = null;
    target.tvSearchSubmit = null;
    target.recycler = null;
    target.refreshLayout = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvSearchSubmitView.setOnClickListener(null);
    tvSearchSubmitView = null;
  }
}
