/*
 * Binds OfResourcesActivity's title bar, search row, search box and list to views under a root
 * view, and sends clicks on title_back and search to onViewClicked. The one-argument constructor
 * takes the window's decor view as the root. Every lookup is required and throws, naming the
 * field, if the id is missing or the view has another class. unbind clears the fields and detaches
 * both listeners, and it may be called only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;
import com.beldenix.www.app.view.ClearableEditText;

public class OfResourcesActivity_ViewBinding implements Unbinder {
  private OfResourcesActivity target;

  /**
   * Held only so unbind can detach title_back's click listener; view2119 does the same for search.
   */
  private View view12f3;

  private View view2119;

  @UiThread
  public OfResourcesActivity_ViewBinding(OfResourcesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfResourcesActivity_ViewBinding(final OfResourcesActivity target, View source) {
    this.target = target;

    View view;
    // title_back is needed both as a field and as a click source, so it is found untyped, cast,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view12f3 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap on back finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", LinearLayout.class);
    view2119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // etSearch has no click binding; the activity wires its search action itself in initData.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfResourcesActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.search = null;
    target.recycler = null;
    target.etSearch = null;

    view12f3.setOnClickListener(null);
    view12f3 = null;
    view2119.setOnClickListener(null);
    view2119 = null;
  }
}
