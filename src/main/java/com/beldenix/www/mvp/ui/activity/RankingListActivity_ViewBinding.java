/*
 * Connects RankingListActivity's view fields to views found under a root view, and sends clicks on
 * the back arrow and the right title text to onViewClicked. The constructor looks up each id with
 * findRequired helpers, which throw if a view is missing or has the wrong type. It keeps the two
 * clickable views in fields so unbind can detach their listeners later. unbind clears every field
 * and listener and may run only once; a second call throws IllegalStateException.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class RankingListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings have already been
   * released.
   */
  private RankingListActivity target;

  /**
   * Holds the back-arrow view so unbind can remove its click listener.
   */
  private View view7f0a0658;

  /**
   * Holds the right title text view for the same reason.
   */
  private View view7f0a0666;

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the error message if the view is missing or cannot be
    // cast.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled. A quick double tap therefore does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view7f0a0666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvUserRanking = Utils.findRequiredViewAsType(source, R.id.tv_user_ranking, "field 'tvUserRanking'", TextView.class);
    target.rlRankIng = Utils.findRequiredViewAsType(source, R.id.rlRankIng, "field 'rlRankIng'", LinearLayout.class);
    target.tvCzz = Utils.findRequiredViewAsType(source, R.id.tv_czz, "field 'tvCzz'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.tvLevelImg = Utils.findRequiredViewAsType(source, R.id.tv_level_img, "field 'tvLevelImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListActivity target = this.target;
    // Stops a second unbind, which would otherwise find null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.ivUserImg = null;
    target.tvUserNickName = null;
    target.tvUserRanking = null;
    target.rlRankIng = null;
    target.tvCzz = null;
    target.recycler = null;
    target.tvLevelName = null;
    target.card = null;
    target.tvLevelImg = null;

    // Removing the listeners drops the anonymous listeners' references to the activity along with
    // the view fields.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
    view7f0a0666.setOnClickListener(null);
    view7f0a0666 = null;
  }
}
