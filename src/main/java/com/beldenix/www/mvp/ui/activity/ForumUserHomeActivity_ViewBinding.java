/*
 * Connects ForumUserHomeActivity to its layout: the constructor looks up each view by id, casts it
 * to the field's type, assigns it to the activity, and attaches click listeners to five views that
 * all call onViewClicked. Those five views are also kept here so unbind can remove their
 * listeners. unbind clears every activity view field and may run once; a second call throws.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.beldenix.www.R;

public class ForumUserHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private ForumUserHomeActivity target;

  /**
   * Views given click listeners, kept only so unbind can detach those listeners.
   */
  private View view7f0a0658;

  private View view7f0a06d6;

  private View view7f0a0384;

  private View view7f0a078b;

  private View view7f0a0781;

  @UiThread
  public ForumUserHomeActivity_ViewBinding(ForumUserHomeActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumUserHomeActivity_ViewBinding(final ForumUserHomeActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // title_back is both stored in titleBack and given a click listener, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view7f0a0658 = view;
    // Each listener passes the clicked view to onViewClicked, which chooses the action by id;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userHead1 = Utils.findRequiredViewAsType(source, R.id.userHead1, "field 'userHead1'", ImageView.class);
    target.tvGzdrCount = Utils.findRequiredViewAsType(source, R.id.tv_gzdr_count, "field 'tvGzdrCount'", TextView.class);
    target.rlGZLayout = Utils.findRequiredViewAsType(source, R.id.rlGZLayout, "field 'rlGZLayout'", RelativeLayout.class);
    target.tvGzfsCount = Utils.findRequiredViewAsType(source, R.id.tv_gzfs_count, "field 'tvGzfsCount'", TextView.class);
    target.rlFSLayout = Utils.findRequiredViewAsType(source, R.id.rlFSLayout, "field 'rlFSLayout'", RelativeLayout.class);
    target.tvFbtzCount = Utils.findRequiredViewAsType(source, R.id.tv_fbtz_count, "field 'tvFbtzCount'", TextView.class);
    target.rlFTLayout = Utils.findRequiredViewAsType(source, R.id.rlFTLayout, "field 'rlFTLayout'", RelativeLayout.class);
    target.tvSctpCount = Utils.findRequiredViewAsType(source, R.id.tv_sctp_count, "field 'tvSctpCount'", TextView.class);
    target.rlZan = Utils.findRequiredViewAsType(source, R.id.rl_zan, "field 'rlZan'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llUserNickName = Utils.findRequiredViewAsType(source, R.id.llUserNickName, "field 'llUserNickName'", TextView.class);
    target.ivLeveName = Utils.findRequiredViewAsType(source, R.id.ivLeveName, "field 'ivLeveName'", TextView.class);
    target.ivScore = Utils.findRequiredViewAsType(source, R.id.ivScore, "field 'ivScore'", TextView.class);
    target.ivFansRanking = Utils.findRequiredViewAsType(source, R.id.ivFansRanking, "field 'ivFansRanking'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvConcern, "field 'tvConcern' and method 'onViewClicked'");
    target.tvConcern = Utils.castView(view, R.id.tvConcern, "field 'tvConcern'", TextView.class);
    view7f0a06d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sumLayout = Utils.findRequiredViewAsType(source, R.id.sumLayout, "field 'sumLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llShowImageLayout, "field 'llShowImageLayout' and method 'onViewClicked'");
    target.llShowImageLayout = Utils.castView(view, R.id.llShowImageLayout, "field 'llShowImageLayout'", LinearLayout.class);
    view7f0a0384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.imageContent, "field 'imageContent'", ImageView.class);
    target.llSaveShareLayout = Utils.findRequiredViewAsType(source, R.id.llSaveShareLayout, "field 'llSaveShareLayout'", LinearLayout.class);
    target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tvShareContent, "field 'tvShareContent'", TextView.class);
    target.ivShareQRImg = Utils.findRequiredViewAsType(source, R.id.ivShareQRImg, "field 'ivShareQRImg'", ImageView.class);
    // tvShare and tvSaveImg have no field in the activity; only their click listeners are set.
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onViewClicked'");
    view7f0a078b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaveImg, "method 'onViewClicked'");
    view7f0a0781 = view;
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
    ForumUserHomeActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any later call.
    this.target = null;

    // Dropping the references leaves the views no longer reachable through the activity.
    target.titleName = null;
    target.titleBack = null;
    target.userHead1 = null;
    target.tvGzdrCount = null;
    target.rlGZLayout = null;
    target.tvGzfsCount = null;
    target.rlFSLayout = null;
    target.tvFbtzCount = null;
    target.rlFTLayout = null;
    target.tvSctpCount = null;
    target.rlZan = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llUserNickName = null;
    target.ivLeveName = null;
    target.ivScore = null;
    target.ivFansRanking = null;
    target.tvConcern = null;
    target.sumLayout = null;
    target.llShowImageLayout = null;
    target.imageContent = null;
    target.llSaveShareLayout = null;
    target.tvShareContent = null;
    target.ivShareQRImg = null;

    // Removing the listeners means the views no longer hold the listeners, which reference the
    // activity.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
    view7f0a06d6.setOnClickListener(null);
    view7f0a06d6 = null;
    view7f0a0384.setOnClickListener(null);
    view7f0a0384 = null;
    view7f0a078b.setOnClickListener(null);
    view7f0a078b = null;
    view7f0a0781.setOnClickListener(null);
    view7f0a0781 = null;
  }
}
