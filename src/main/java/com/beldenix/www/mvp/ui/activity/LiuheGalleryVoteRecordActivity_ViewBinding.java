/*
 * ButterKnife binding for the vote record screen. The constructor finds each required view under
 * the source root, casts it to the field's type, assigns it to the activity, and routes clicks on
 * title_back and select_tv to onViewClicked through debouncing listeners. unbind nulls every field
 * and detaches those listeners, and it may run only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;
import com.beldenix.www.app.view.MyRelativeLayout;

public class LiuheGalleryVoteRecordActivity_ViewBinding implements Unbinder {
  private LiuheGalleryVoteRecordActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0a0658;

  private View view7f0a05b0;

  @UiThread
  public LiuheGalleryVoteRecordActivity_ViewBinding(LiuheGalleryVoteRecordActivity target) {
    // The single-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiuheGalleryVoteRecordActivity_ViewBinding(final LiuheGalleryVoteRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.yearRecycler = Utils.findRequiredViewAsType(source, R.id.year_recycler, "field 'yearRecycler'", RecyclerView.class);
    target.periodRecycler = Utils.findRequiredViewAsType(source, R.id.period_recycler, "field 'periodRecycler'", RecyclerView.class);
    target.voteRecycler = Utils.findRequiredViewAsType(source, R.id.vote_recycler, "field 'voteRecycler'", RecyclerView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.parentVoteRecycler = Utils.findRequiredViewAsType(source, R.id.parent_vote_recycler, "field 'parentVoteRecycler'", MyRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onViewClicked'");
    target.selectTv = Utils.castView(view, R.id.select_tv, "field 'selectTv'", TextView.class);
    view7f0a05b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'selectRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiuheGalleryVoteRecordActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.yearRecycler = null;
    target.periodRecycler = null;
    target.voteRecycler = null;
    target.titleRightImg2 = null;
    target.parentVoteRecycler = null;
    target.selectTv = null;
    target.selectRl = null;

    // Detaching the listeners stops these views from keeping a reference to the activity.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
    view7f0a05b0.setOnClickListener(null);
    view7f0a05b0 = null;
  }
}
