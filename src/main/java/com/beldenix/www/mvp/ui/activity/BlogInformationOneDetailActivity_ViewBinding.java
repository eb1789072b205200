/*
 * Connects BlogInformationOneDetailActivity to its layout. The constructor finds each required
 * view by id and stores it in the matching activity field, and only the back icon gets a click
 * listener, which calls the argument-free onViewClicked. unbind clears the fields and that
 * listener, and may run only once.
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

public class BlogInformationOneDetailActivity_ViewBinding implements Unbinder {
  private BlogInformationOneDetailActivity target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View titleBackView;

  public BlogInformationOneDetailActivity_ViewBinding(BlogInformationOneDetailActivity target) {
    // Uses the window's decor view as the root, so the content layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BlogInformationOneDetailActivity_ViewBinding(final BlogInformationOneDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception naming the field, which stops
    // binding at the first failure.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Debounced: a click arriving before the shared flag is reset on the main thread is dropped,
    // so a double tap finishes the activity once.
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
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    BlogInformationOneDetailActivity target = this.target;
    // A second call throws, as the first one sets target to null.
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
    target.banner = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
