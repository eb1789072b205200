/*
 * Binds a LotteryVideoZBXGFragment's view fields to the views in its inflated layout and sends
 * clicks on four of them to the fragment's onViewClicked, then undoes all of it in unbind. The
 * constructor looks up each view by resource id through ButterKnife's Utils, which throws if a
 * view is missing or has the wrong type, and writes the result straight into the fragment's
 * fields. The four clickable views are also kept in this object's own fields, so unbind can still
 * reach them after it has nulled the fragment's fields. unbind may run once per binding; a second
 * call throws.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;
import com.beldenix.www.app.view.MyStandardGSYVideoPlayer;

public class LotteryVideoZBXGFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private LotteryVideoZBXGFragment target;

  /**
   * Plain View reference to the clickable tvCoverZB view, held only so unbind can detach its click
   * listener.
   */
  private View tvCoverZBView;

  private View tvGDKJHFView;

  private View rlKJJLView;

  private View btTouZhuView;

  /**
   * source is the root of the fragment's inflated layout; every lookup here is required, so a
   * layout without any of these ids fails at bind time rather than later with a null field.
   */
  public LotteryVideoZBXGFragment_ViewBinding(final LotteryVideoZBXGFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text is only the description put into the exception message when the id is absent
    // or the view is not a MyStandardGSYVideoPlayer.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'videoPlayer'", MyStandardGSYVideoPlayer.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.llMainContent = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMainContent'", LinearLayout.class);
    // Click targets are fetched as a plain View first, so the same reference can be cast into the
    // fragment's field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvCoverZB, "field 'tvCoverZB' and method 'onViewClicked'");
    target.tvCoverZB = Utils.castView(view, R.id.tvCoverZB, "field 'tvCoverZB'", TextView.class);
    tvCoverZBView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the main
    // thread has re-enabled clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, and the fragment tells the views apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvGDKJHF, "field 'tvGDKJHF' and method 'onViewClicked'");
    target.tvGDKJHF = Utils.castView(view, R.id.tvGDKJHF, "field 'tvGDKJHF'", TextView.class);
    tvGDKJHFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lotteryViedeoRecycler = Utils.findRequiredViewAsType(source, R.id.lotteryViedeoRecycler, "field 'lotteryViedeoRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlKJJL, "field 'rlKJJL' and method 'onViewClicked'");
    target.rlKJJL = Utils.castView(view, R.id.rlKJJL, "field 'rlKJJL'", RelativeLayout.class);
    rlKJJLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    btTouZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlayHint = Utils.findRequiredViewAsType(source, R.id.tvPlayHint, "field 'tvPlayHint'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  /**
   * Nulls every view field on the fragment so it stops referring to the old view hierarchy, then
   * detaches the four click listeners.
   */
  @Override
  public void unbind() {
    LotteryVideoZBXGFragment target = this.target;
    // The binding is cleared once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above also holds if a later step fails.
    this.target = null;

    target.videoPlayer = null;
    target.recycler = null;
    target.period = null;
    target.linear = null;
    target.history = null;
    target.tv1 = null;
    target.tv_1 = null;
    target.tv2 = null;
    target.tv_2 = null;
    target.tv3 = null;
    target.tv_3 = null;
    target.tv4 = null;
    target.tv_4 = null;
    target.tv5 = null;
    target.tv_5 = null;
    target.tv6 = null;
    target.tv_6 = null;
    target.jiahao = null;
    target.tv7 = null;
    target.tv_7 = null;
    target.ll = null;
    target.next = null;
    target.llMainContent = null;
    target.tvCoverZB = null;
    target.refreshLayout = null;
    target.tvGDKJHF = null;
    target.lotteryViedeoRecycler = null;
    target.rlKJJL = null;
    target.btTouZhu = null;
    target.tvPlayHint = null;
    target.tvTime = null;

    // Listeners are removed through the stored views because the fragment's fields were just set
    // to null; removing them drops the anonymous listeners, which hold the fragment.
    tvCoverZBView.setOnClickListener(null);
    tvCoverZBView = null;
    tvGDKJHFView.setOnClickListener(null);
    tvGDKJHFView = null;
    rlKJJLView.setOnClickListener(null);
    rlKJJLView = null;
    btTouZhuView.setOnClickListener(null);
    btTouZhuView = null;
  }
}
