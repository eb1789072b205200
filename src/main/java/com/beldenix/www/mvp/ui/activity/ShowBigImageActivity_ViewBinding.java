/*
 * Looks up the big-image screen's pager, image counter text and title icon in the given view tree,
 * stores them into the activity's fields, and sends taps on the back view to onViewClicked. unbind
 * undoes all of it. The one-argument constructor binds against the activity window's decor view,
 * so the content view must already be set; a missing id makes a lookup throw.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;
import com.beldenix.www.app.view.PhotoViewPager;

public class ShowBigImageActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds it empty and throws IllegalStateException.
   */
  private ShowBigImageActivity target;

  /**
   * Keeps the back view so unbind can detach the listener added here.
   */
  private View view2131230804;

  @UiThread
  public ShowBigImageActivity_ViewBinding(ShowBigImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBigImageActivity_ViewBinding(final ShowBigImageActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mViewPager'", PhotoViewPager.class);
    target.mTvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_titlecount, "field 'mTvImageCount'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'back'", ImageView.class);
    // This view only gets a listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBigImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvImageCount = null;
    target.back = null;

    view2131230804.setOnClickListener(null);
    view2131230804 = null;
  }
}
