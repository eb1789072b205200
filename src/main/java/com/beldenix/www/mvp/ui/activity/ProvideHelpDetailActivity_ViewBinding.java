/*
 * Binds ProvideHelpDetailActivity's title bar, list header, separators and RecyclerView to views
 * in its layout, and sends clicks on the back view to onViewClicked. The constructor fails on any
 * id that is missing or has the wrong type. unbind clears those fields and removes the one
 * listener, and may be called only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class ProvideHelpDetailActivity_ViewBinding implements Unbinder {
  private ProvideHelpDetailActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View view7f0a0658;

  public ProvideHelpDetailActivity_ViewBinding(ProvideHelpDetailActivity target) {
    // Searches from the decor view, so the content view must already be set for every id to be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ProvideHelpDetailActivity_ViewBinding(final ProvideHelpDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // title_back is the only view given a listener; the activity's onViewClicked matches this same
    // id to close the page.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The rest are looked up and cast without listeners; for example, title_right_img2 must be an
    // ImageView or binding throws.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.tvLineView2 = Utils.findRequiredViewAsType(source, R.id.tvLineView2, "field 'tvLineView2'", TextView.class);
    target.llListHeadLayout = Utils.findRequiredViewAsType(source, R.id.llListHeadLayout, "field 'llListHeadLayout'", LinearLayout.class);
    target.tvLineView = Utils.findRequiredViewAsType(source, R.id.tvLineView, "field 'tvLineView'", TextView.class);
    target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recyclerViewOne, "field 'recyclerViewOne'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProvideHelpDetailActivity target = this.target;
    // Nulling target before clearing makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.tvLineView2 = null;
    target.llListHeadLayout = null;
    target.tvLineView = null;
    target.recyclerViewOne = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
  }
}
