/*
 * Connects an AuthorHistoryActivity to its layout: the constructor looks up each required view
 * under a root view, stores it in the activity's fields and routes back-button clicks to the
 * activity's onViewClicked. A missing view, or one of the wrong type, throws at once with the
 * message text passed in. unbind reverses every step and may run only once per binding.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class AuthorHistoryActivity_ViewBinding implements Unbinder {
  private AuthorHistoryActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the back button after the target's
   * fields are already null.
   */
  private View view7f0a0658;

  public AuthorHistoryActivity_ViewBinding(AuthorHistoryActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorHistoryActivity_ViewBinding(final AuthorHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    // The debouncing listener from ButterKnife drops rapid repeat clicks before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AuthorHistoryActivity target = this.target;
    // Because target is nulled just below, a second unbind call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.recycler = null;
    target.refreshLayout = null;

    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
  }
}
