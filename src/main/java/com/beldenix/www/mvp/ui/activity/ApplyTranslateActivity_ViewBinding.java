/*
 * Connects the activity's annotated fields and click method to its layout. The constructor finds
 * each id under a root view, casts it to the field's type and assigns it to the target. For the
 * back and submit views it also attaches debouncing listeners that forward to onViewClicked.
 * unbind undoes all of this once and throws on a second call.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class ApplyTranslateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private ApplyTranslateActivity target;

  /**
   * Keeps the back view so unbind can detach its listener after the field itself is nulled.
   */
  private View view7f0a0658;

  /**
   * Keeps the submit view for the same reason.
   */
  private View view7f0a079a;

  @UiThread
  public ApplyTranslateActivity_ViewBinding(ApplyTranslateActivity target) {
    // Searches from the window's decor view, so every bound id must exist in the content view set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyTranslateActivity_ViewBinding(final ApplyTranslateActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is absent. The text names both the field and the
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    // The debouncing listener drops a tap that arrives before the previous tap has been handled,
    // which limits repeated requests from quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one call, for views that need no listener.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", LinearLayout.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.llNotData, "field 'llNotData'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmitRequest, "field 'tvSubmitRequest' and method 'onViewClicked'");
    target.tvSubmitRequest = Utils.castView(view, R.id.tvSubmitRequest, "field 'tvSubmitRequest'", TextView.class);
    view7f0a079a = view;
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
    ApplyTranslateActivity target = this.target;
    // A second unbind fails here, so it never nulls the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.llNotData = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvSubmitRequest = null;

    // Detaching the listeners stops the views from keeping the activity reachable through these
    // anonymous classes.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
    view7f0a079a.setOnClickListener(null);
    view7f0a079a = null;
  }
}
