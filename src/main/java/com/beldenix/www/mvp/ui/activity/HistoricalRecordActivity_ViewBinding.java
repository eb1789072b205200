/*
 * Binds HistoricalRecordActivity's four annotated fields from its layout and sends clicks on the
 * back button and the date icon to onViewClicked. Those two views are kept so that unbind can
 * detach their listeners after clearing the fields, and unbind may run only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class HistoricalRecordActivity_ViewBinding implements Unbinder {
  private HistoricalRecordActivity target;

  private View titleBackClickView;

  private View dataClickView;

  @UiThread
  public HistoricalRecordActivity_ViewBinding(HistoricalRecordActivity target) {
    // Uses the decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalRecordActivity_ViewBinding(final HistoricalRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The string names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.data, "field 'data' and method 'onViewClicked'");
    target.data = Utils.castView(view, R.id.data, "field 'data'", ImageView.class);
    dataClickView = view;
    // The debouncing listener drops a second click that comes while the first is still pending, so
    // the picker is not asked to show twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HistoricalRecordActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.data = null;
    target.fragmentContainer = null;

    // Listeners are cleared so the released activity is no longer reachable from its views.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    dataClickView.setOnClickListener(null);
    dataClickView = null;
  }
}
