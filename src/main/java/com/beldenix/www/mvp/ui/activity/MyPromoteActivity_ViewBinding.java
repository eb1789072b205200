/*
 * Connects MyPromoteActivity's view fields and click handlers to the inflated layout, then undoes
 * that in unbind(). The constructor looks up each id in the source view, casts it to the field's
 * type and writes it into the target. The eight clickable views also get a debouncing listener and
 * a kept reference. The back arrow calls the no-argument onViewClicked(), and every other
 * clickable view calls onViewClicked(View) with itself, so the activity can switch on its id.
 * unbind() may run only once and clears both the target's fields and those listeners.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;
import com.youth.banner.Banner;

@SuppressWarnings("ALL")
public class MyPromoteActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() so it can clear the target's fields; becoming null marks the binding as
   * released.
   */
  private MyPromoteActivity target;

  /**
   * References to the views that got click listeners, kept only so unbind() can remove those
   * listeners.
   */
  private View titleBackViewRef;
  private View titleRightTextViewRef;
  private View llShowZYJViewRef;
  private View llShowTZEViewRef;
  private View rlShowXJLViewRef;
  private View llCopyUrlViewRef;
  private View tvOneViewRef;
  private View tvTwoViewRef;

  @UiThread
  public MyPromoteActivity_ViewBinding(MyPromoteActivity target) {
    // Activity form: binds against the window's decor view, so every id in the content layout can
    // be found from there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPromoteActivity_ViewBinding(final MyPromoteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the description string in its message,
    // so every id looked up here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackViewRef = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so quick double
    // taps don't call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    // Unlike the back arrow, this and the later clickable views pass the clicked view along,
    // feeding the id switch in onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTGMonry = Utils.findRequiredViewAsType(source, R.id.tvTGMonry, "field 'tvTGMonry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llShowZYJ, "field 'llShowZYJ' and method 'onViewClicked'");
    target.llShowZYJ = Utils.castView(view, R.id.llShowZYJ, "field 'llShowZYJ'", LinearLayout.class);
    llShowZYJViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLSMonry = Utils.findRequiredViewAsType(source, R.id.tvLSMonry, "field 'tvLSMonry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llShowTZE, "field 'llShowTZE' and method 'onViewClicked'");
    target.llShowTZE = Utils.castView(view, R.id.llShowTZE, "field 'llShowTZE'", LinearLayout.class);
    llShowTZEViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShowXJL, "field 'rlShowXJL' and method 'onViewClicked'");
    target.rlShowXJL = Utils.castView(view, R.id.rlShowXJL, "field 'rlShowXJL'", RelativeLayout.class);
    rlShowXJLViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTKLJ = Utils.findRequiredViewAsType(source, R.id.tvTKLJ, "field 'tvTKLJ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCopyUrl, "field 'llCopyUrl' and method 'onViewClicked'");
    // Cast to TextView, so the layout element with this id must be a TextView.
    target.llCopyUrl = Utils.castView(view, R.id.llCopyUrl, "field 'llCopyUrl'", TextView.class);
    llCopyUrlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOne, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tvOne, "field 'tvOne'", TextView.class);
    tvOneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler use the single lookup-and-cast call.
    target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recyclerViewOne, "field 'recyclerViewOne'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvTwo, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tvTwo, "field 'tvTwo'", TextView.class);
    tvTwoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.recyclerViewTwo, "field 'recyclerViewTwo'", RecyclerView.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.llNotData, "field 'llNotData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPromoteActivity target = this.target;
    // A second unbind() fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the field resets below work through the local copy.
    this.target = null;

    // After this the activity holds no views from the binding, and any later use of these fields
    // from the activity gets null.
    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.banner = null;
    target.tvTGMonry = null;
    target.llShowZYJ = null;
    target.tvLSMonry = null;
    target.llShowTZE = null;
    target.rlShowXJL = null;
    target.tvTKLJ = null;
    target.llCopyUrl = null;
    target.tvOne = null;
    target.recyclerViewOne = null;
    target.tvTwo = null;
    target.recyclerViewTwo = null;
    target.llNotData = null;

    // Listeners are removed through the stored references, because the activity's fields are
    // already null at this point.
    titleBackViewRef.setOnClickListener(null);
    titleBackViewRef = null;
    titleRightTextViewRef.setOnClickListener(null);
    titleRightTextViewRef = null;
    llShowZYJViewRef.setOnClickListener(null);
    llShowZYJViewRef = null;
    llShowTZEViewRef.setOnClickListener(null);
    llShowTZEViewRef = null;
    rlShowXJLViewRef.setOnClickListener(null);
    rlShowXJLViewRef = null;
    llCopyUrlViewRef.setOnClickListener(null);
    llCopyUrlViewRef = null;
    tvOneViewRef.setOnClickListener(null);
    tvOneViewRef = null;
    tvTwoViewRef.setOnClickListener(null);
    tvTwoViewRef = null;
  }
}
