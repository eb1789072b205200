/*
 * Generated ButterKnife binder that finds the fragment's five required views by id and assigns
 * them to its fields. It routes clicks on the add row and the commit button to onViewClicked
 * through debouncing listeners. ButterKnife.bind creates it in onCreateView, and unbind clears
 * fields and listeners and may run only once.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class ForumReleaseContestFragment_ViewBinding implements Unbinder {
  private ForumReleaseContestFragment target;

  /**
   * Keeps the add-row view so unbind can detach its listener.
   */
  private View view7f0a0332;

  /**
   * Keeps the commit view so unbind can detach its listener.
   */
  private View view7f0a0113;

  /**
   * A missing id or wrong view type fails here through the required-view helpers, with the field
   * name in the error.
   */
  @UiThread
  public ForumReleaseContestFragment_ViewBinding(final ForumReleaseContestFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llAddText = Utils.findRequiredViewAsType(source, R.id.llAddText, "field 'llAddText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAddItemLayout, "field 'llAddItemLayout' and method 'onViewClicked'");
    target.llAddItemLayout = Utils.castView(view, R.id.llAddItemLayout, "field 'llAddItemLayout'", LinearLayout.class);
    view7f0a0332 = view;
    // The debouncing listener guards against rapid repeat clicks, so a quick double tap does not
    // add two stages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAddLayout = Utils.findRequiredViewAsType(source, R.id.llAddLayout, "field 'llAddLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view7f0a0113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumReleaseContestFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.llAddText = null;
    target.llAddItemLayout = null;
    target.llAddLayout = null;
    target.commit = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view7f0a0332.setOnClickListener(null);
    view7f0a0332 = null;
    view7f0a0113.setOnClickListener(null);
    view7f0a0113 = null;
  }
}
