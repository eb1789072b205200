/*
 * Connects ShareRankingActivity's title bar, user card and list fields to layout views by id, and
 * routes clicks on the title back view to onViewClicked. Each lookup is required, so a missing id
 * or a view of the wrong class throws with the field named in the message. The single-argument
 * constructor searches the window's decor view, so the layout must already be set. unbind nulls
 * every field and detaches the back listener, and a second call throws.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class ShareRankingActivity_ViewBinding implements Unbinder {
  private ShareRankingActivity target;

  /**
   * Holds the back view after binding so unbind can remove the listener attached to it.
   */
  private View view7f0a0658;

  @UiThread
  public ShareRankingActivity_ViewBinding(ShareRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareRankingActivity_ViewBinding(final ShareRankingActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method so that a failed lookup reports
    // both.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvUserRanking = Utils.findRequiredViewAsType(source, R.id.tv_user_ranking, "field 'tvUserRanking'", TextView.class);
    target.tvFxCount = Utils.findRequiredViewAsType(source, R.id.tv_fx_count, "field 'tvFxCount'", TextView.class);
    // The card is bound like the other views; the activity hides it when no token is stored.
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRankingActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind stops here rather than clearing
    // twice.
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
    target.tvFxCount = null;
    target.card = null;
    target.recycler = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
  }
}
