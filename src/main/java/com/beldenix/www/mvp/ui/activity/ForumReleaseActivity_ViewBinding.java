/*
 * Connects ForumReleaseActivity's fields to the views in its layout by id and routes taps on eight
 * views to its onViewClicked. Each clickable view is kept in a field so unbind can detach its
 * listener, and unbind also nulls the activity's view fields. Binding happens once per instance,
 * and a second unbind throws.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvaza.emojilibrary.ExpressLayout;
import com.beldenix.www.R;
import com.beldenix.www.app.view.nineview.NineGridView;

/**
 * Holds the target activity between binding and unbind; target becomes null once unbind has run.
 */
public class ForumReleaseActivity_ViewBinding implements Unbinder {
  private ForumReleaseActivity target;

  /**
   * Kept only so unbind can remove the click listener from each view; tvSendRed, tvHistoryPost,
   * tvTmzs, llAllLayout and tv_emoji have no matching activity field.
   */
  private View titleNameView;

  private View commitView;

  private View tvContestView;

  private View tvSendRedView;

  private View tvHistoryPostView;

  private View tvTmzsView;

  private View llAllLayoutView;

  private View tvEmojiView;

  @UiThread
  public ForumReleaseActivity_ViewBinding(ForumReleaseActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumReleaseActivity_ViewBinding(final ForumReleaseActivity target, View source) {
    this.target = target;

    View view;
    // Finding a view fails with the given description if the id is absent from the layout, and
    // castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.title_name, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.title_name, "field 'titleName'", TextView.class);
    titleNameView = view;
    // Debounces repeated taps, then forwards the clicked view to onViewClicked, which switches on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound by type only and get no listener.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.cpName = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'cpName'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvContest, "field 'tvContest' and method 'onViewClicked'");
    target.tvContest = Utils.castView(view, R.id.tvContest, "field 'tvContest'", TextView.class);
    tvContestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.mExpressLayout = Utils.findRequiredViewAsType(source, R.id.layout_express, "field 'mExpressLayout'", ExpressLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSendRed, "method 'onViewClicked'");
    tvSendRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHistoryPost, "method 'onViewClicked'");
    tvHistoryPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTmzs, "method 'onViewClicked'");
    tvTmzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAllLayout, "method 'onViewClicked'");
    llAllLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emoji, "method 'onViewClicked'");
    tvEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumReleaseActivity target = this.target;
    // Stops a second call; target is cleared first, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.titleName = null;
    target.titleBack = null;
    target.cpName = null;
    target.etContent = null;
    target.ninegridview = null;
    target.commit = null;
    target.tvRule = null;
    target.tvContest = null;
    target.nested = null;
    target.mExpressLayout = null;

    // Detaches each listener so the views no longer call back into the activity.
    titleNameView.setOnClickListener(null);
    titleNameView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    tvContestView.setOnClickListener(null);
    tvContestView = null;
    tvSendRedView.setOnClickListener(null);
    tvSendRedView = null;
    tvHistoryPostView.setOnClickListener(null);
    tvHistoryPostView = null;
    tvTmzsView.setOnClickListener(null);
    tvTmzsView = null;
    llAllLayoutView.setOnClickListener(null);
    llAllLayoutView = null;
    tvEmojiView.setOnClickListener(null);
    tvEmojiView = null;
  }
}
