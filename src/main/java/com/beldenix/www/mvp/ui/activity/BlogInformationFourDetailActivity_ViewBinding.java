/*
 * Connects BlogInformationFourDetailActivity to its layout. The constructor looks up each required
 * view by id and stores it in the matching activity field. It attaches debounced click listeners
 * to the back icon and the like count, and both call onViewClicked with the clicked view. unbind
 * reverses this by clearing the fields and listeners, and may run only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;
import com.youth.banner.Banner;

public class BlogInformationFourDetailActivity_ViewBinding implements Unbinder {
  private BlogInformationFourDetailActivity target;

  /**
   * Kept so unbind can remove the listener after the activity field is cleared.
   */
  private View titleBackView;

  private View tvLikeCountView;

  public BlogInformationFourDetailActivity_ViewBinding(BlogInformationFourDetailActivity target) {
    // Uses the window's decor view as the root, so the content layout has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BlogInformationFourDetailActivity_ViewBinding(final BlogInformationFourDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, and
    // castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener drops a click that arrives before its shared flag is reset on the
    // main thread, so a quick double tap sends one like request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tvLikeCount, "field 'tvLikeCount' and method 'onViewClicked'");
    target.tvLikeCount = Utils.castView(view, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    tvLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BlogInformationFourDetailActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.banner = null;
    target.tvLikeCount = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvLikeCountView.setOnClickListener(null);
    tvLikeCountView = null;
  }
}
