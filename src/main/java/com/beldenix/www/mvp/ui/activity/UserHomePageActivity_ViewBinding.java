/*
 * Wires the views of UserHomePageActivity's layout into that activity's fields, routes clicks on
 * five of them to its onViewClicked handlers, and undoes all of it in unbind. The constructor
 * looks up each id under a source view and casts the result to the field's type. If a view is
 * missing, the lookup fails with the quoted field description. The five clickable views are also
 * kept in this object's own fields so unbind can detach their listeners. unbind may be called
 * once; afterwards the target fields are null and a second call throws.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.beldenix.www.R;

public class UserHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to reject a second
   * call.
   */
  private UserHomePageActivity target;

  /**
   * Held only so unbind can remove the listener, as are the other view fields below.
   */
  private View viewTitleBack;

  private View viewRlAttention;

  private View viewRlGZLayout;

  private View viewRlFSLayout;

  private View viewRlSCLayout;

  public UserHomePageActivity_ViewBinding(UserHomePageActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // window; it must run after setContentView, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public UserHomePageActivity_ViewBinding(final UserHomePageActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and both handlers, so an error for a missing title_back view
    // points at all three bindings.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack', method 'onViewClicked', and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the main thread
    // runs again after a handled click, so a fast double tap triggers the handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handler overloads run on every click, the no-argument one first, so a change to
        // either must allow for the other running too.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvMembershipGrade = Utils.findRequiredViewAsType(source, R.id.tv_membership_grade, "field 'tvMembershipGrade'", TextView.class);
    target.tvDzCount = Utils.findRequiredViewAsType(source, R.id.tv_dz_count, "field 'tvDzCount'", TextView.class);
    target.tvStatusImg = Utils.findRequiredViewAsType(source, R.id.tvStatusImg, "field 'tvStatusImg'", ImageView.class);
    target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
    // Same pattern as title_back but with only the view-taking handler, which has to tell the four
    // clickable layouts apart by id since they all share it.
    view = Utils.findRequiredView(source, R.id.rlAttention, "field 'rlAttention' and method 'onViewClicked'");
    target.rlAttention = Utils.castView(view, R.id.rlAttention, "field 'rlAttention'", RelativeLayout.class);
    viewRlAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGzdrCount = Utils.findRequiredViewAsType(source, R.id.tv_gzdr_count, "field 'tvGzdrCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlGZLayout, "field 'rlGZLayout' and method 'onViewClicked'");
    target.rlGZLayout = Utils.castView(view, R.id.rlGZLayout, "field 'rlGZLayout'", RelativeLayout.class);
    viewRlGZLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGzfsCount = Utils.findRequiredViewAsType(source, R.id.tv_gzfs_count, "field 'tvGzfsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlFSLayout, "field 'rlFSLayout' and method 'onViewClicked'");
    target.rlFSLayout = Utils.castView(view, R.id.rlFSLayout, "field 'rlFSLayout'", RelativeLayout.class);
    viewRlFSLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSctpCount = Utils.findRequiredViewAsType(source, R.id.tv_sctp_count, "field 'tvSctpCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSCLayout, "field 'rlSCLayout' and method 'onViewClicked'");
    target.rlSCLayout = Utils.castView(view, R.id.rlSCLayout, "field 'rlSCLayout'", RelativeLayout.class);
    viewRlSCLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFbtzCount = Utils.findRequiredViewAsType(source, R.id.tv_fbtz_count, "field 'tvFbtzCount'", TextView.class);
    // rlFTLayout gets a field but no click listener, unlike the four layouts above it.
    target.rlFTLayout = Utils.findRequiredViewAsType(source, R.id.rlFTLayout, "field 'rlFTLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.network = Utils.findRequiredViewAsType(source, R.id.network, "field 'network'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserHomePageActivity target = this.target;
    // Rejects a second unbind, because the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor so the activity no longer refers to its views
    // after unbinding.
    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.ivUserImg = null;
    target.tvUserNickName = null;
    target.tvMembershipGrade = null;
    target.tvDzCount = null;
    target.tvStatusImg = null;
    target.tvUserStatus = null;
    target.rlAttention = null;
    target.tvGzdrCount = null;
    target.rlGZLayout = null;
    target.tvGzfsCount = null;
    target.rlFSLayout = null;
    target.tvSctpCount = null;
    target.rlSCLayout = null;
    target.tvFbtzCount = null;
    target.rlFTLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.network = null;

    // Each listener is removed before its reference is dropped; the listeners capture target, so
    // leaving them attached would keep the activity reachable through its views.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewRlAttention.setOnClickListener(null);
    viewRlAttention = null;
    viewRlGZLayout.setOnClickListener(null);
    viewRlGZLayout = null;
    viewRlFSLayout.setOnClickListener(null);
    viewRlFSLayout = null;
    viewRlSCLayout.setOnClickListener(null);
    viewRlSCLayout = null;
  }
}
