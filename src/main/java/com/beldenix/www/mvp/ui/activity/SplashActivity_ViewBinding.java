/*
 * Links SplashActivity's annotated fields to views found in the layout and routes taps on the
 * countdown view to onViewClicked through a debouncing click listener. The one-argument
 * constructor searches the activity window's decor view. unbind clears the fields and the
 * listener, and a second call throws IllegalStateException because target is nulled on the first.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;
import com.beldenix.www.app.view.CircleTextProgressbar;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Holds the tv_count view so unbind can remove the click listener it received.
   */
  private View view7f0a0831;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.splashRoot = Utils.findRequiredViewAsType(source, R.id.splash_root, "field 'splashRoot'", FrameLayout.class);
    // A single lookup serves both the tvCount field and the click handler, so the view is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", CircleTextProgressbar.class);
    view7f0a0831 = view;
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
    SplashActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.splashRoot = null;
    target.tvCount = null;

    // Detaching the listener drops its reference to the activity.
    view7f0a0831.setOnClickListener(null);
    view7f0a0831 = null;
  }
}
