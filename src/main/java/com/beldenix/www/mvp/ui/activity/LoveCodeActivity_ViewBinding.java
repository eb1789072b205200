/*
 * Connects LoveCodeActivity's fields to the views in its layout. It routes clicks from both
 * birthday fields, the match button and the back button to the activity's onClick. The constructor
 * looks up each id and fails if a required view is missing or has the wrong type. It keeps the
 * clickable views so unbind can detach their listeners. unbind nulls the target and every bound
 * field; a second call throws IllegalStateException.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class LoveCodeActivity_ViewBinding implements Unbinder {
  private LoveCodeActivity target;

  private View userBirthdayView;

  private View objectBirthdayView;

  private View matchingView;

  private View titleBackView;

  public LoveCodeActivity_ViewBinding(LoveCodeActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoveCodeActivity_ViewBinding(final LoveCodeActivity target, View source) {
    this.target = target;

    View view;
    target.woman_btn = Utils.findRequiredViewAsType(source, R.id.woman_btn, "field 'woman_btn'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.user_birthday, "field 'user_birthday' and method 'onClick'");
    target.user_birthday = Utils.castView(view, R.id.user_birthday, "field 'user_birthday'", TextView.class);
    userBirthdayView = view;
    // The ButterKnife debouncing listener drops rapid repeated clicks before forwarding one to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.object_birthday, "field 'object_birthday' and method 'onClick'");
    target.object_birthday = Utils.castView(view, R.id.object_birthday, "field 'object_birthday'", TextView.class);
    objectBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.matching, "field 'matching' and method 'onClick'");
    target.matching = Utils.castView(view, R.id.matching, "field 'matching'", Button.class);
    matchingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.match_result = Utils.findRequiredViewAsType(source, R.id.match_result, "field 'match_result'", LinearLayout.class);
    target.match_layout = Utils.findRequiredViewAsType(source, R.id.match_layout, "field 'match_layout'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // title_back has no field in the activity, only a click binding, so titleBackView is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoveCodeActivity target = this.target;
    // Clearing target first makes any later call fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.woman_btn = null;
    target.user_birthday = null;
    target.object_birthday = null;
    target.matching = null;
    target.titleName = null;
    target.match_result = null;
    target.match_layout = null;
    target.tips = null;

    // The listeners are removed through the view references held by this object, because the
    // target's fields are already null.
    userBirthdayView.setOnClickListener(null);
    userBirthdayView = null;
    objectBirthdayView.setOnClickListener(null);
    objectBirthdayView = null;
    matchingView.setOnClickListener(null);
    matchingView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
