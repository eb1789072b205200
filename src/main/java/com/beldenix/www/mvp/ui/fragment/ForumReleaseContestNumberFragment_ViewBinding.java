/*
 * Wires the fragment's view fields to the inflated layout and routes clicks on the add row and the
 * commit view to onViewClicked. The constructor looks up each view by id and fails if a required
 * view is missing or has the wrong type. It keeps the two clickable views so unbind can clear
 * their listeners. unbind nulls the fragment's view fields and the listeners, and may run only
 * once.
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

public class ForumReleaseContestNumberFragment_ViewBinding implements Unbinder {
  private ForumReleaseContestNumberFragment target;

  private View llAddItemLayoutView;

  private View commitView;

  @UiThread
  public ForumReleaseContestNumberFragment_ViewBinding(final ForumReleaseContestNumberFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llAddText = Utils.findRequiredViewAsType(source, R.id.llAddText, "field 'llAddText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llAddItemLayout, "field 'llAddItemLayout' and method 'onViewClicked'");
    target.llAddItemLayout = Utils.castView(view, R.id.llAddItemLayout, "field 'llAddItemLayout'", LinearLayout.class);
    llAddItemLayoutView = view;
    // Debounced listener, so taps arriving in quick succession do not run onViewClicked
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llAddLayout = Utils.findRequiredViewAsType(source, R.id.llAddLayout, "field 'llAddLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumReleaseContestNumberFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.llAddText = null;
    target.llAddItemLayout = null;
    target.llAddLayout = null;
    target.commit = null;

    // Listeners are dropped so the views no longer reference the fragment.
    llAddItemLayoutView.setOnClickListener(null);
    llAddItemLayoutView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
