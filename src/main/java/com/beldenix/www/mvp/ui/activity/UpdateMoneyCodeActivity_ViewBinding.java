/*
 * ButterKnife binding for UpdateMoneyCodeActivity. The constructor finds each view by id under a
 * root view, assigns it to the activity's matching field, and attaches a debouncing click listener
 * to six of them that forwards to onViewClicked. unbind reverses this: it clears the activity's
 * fields and removes the listeners, and it can run only once per binding.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class UpdateMoneyCodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null here as its "already cleared" marker.
   */
  private UpdateMoneyCodeActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the activity's own
   * fields are nulled.
   */
  private View titleBackView;

  private View titleRightTextView;

  private View rlCodeView;

  private View llSelectedNotWeiXiView;

  private View llSelectedNotZFBView;

  private View commitView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * content.
   */
  public UpdateMoneyCodeActivity_ViewBinding(UpdateMoneyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateMoneyCodeActivity_ViewBinding(final UpdateMoneyCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView fails
    // if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
    // re-enable post, which keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.imageCode = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'imageCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_code, "field 'rlCode' and method 'onViewClicked'");
    target.rlCode = Utils.castView(view, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    rlCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectedWeiXi = Utils.findRequiredViewAsType(source, R.id.llSelectedWeiXi, "field 'llSelectedWeiXi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llSelectedNotWeiXi, "field 'llSelectedNotWeiXi' and method 'onViewClicked'");
    target.llSelectedNotWeiXi = Utils.castView(view, R.id.llSelectedNotWeiXi, "field 'llSelectedNotWeiXi'", LinearLayout.class);
    llSelectedNotWeiXiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelectedNotZFB, "field 'llSelectedNotZFB' and method 'onViewClicked'");
    target.llSelectedNotZFB = Utils.castView(view, R.id.llSelectedNotZFB, "field 'llSelectedNotZFB'", LinearLayout.class);
    llSelectedNotZFBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectedZFB = Utils.findRequiredViewAsType(source, R.id.llSelectedZFB, "field 'llSelectedZFB'", LinearLayout.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
  }

  /**
   * Nulls the activity's view fields and detaches the six listeners, so the views no longer call
   * back into the activity. A second call throws instead of running again.
   */
  @Override
  public void unbind() {
    UpdateMoneyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.imageCode = null;
    target.rlCode = null;
    target.llSelectedWeiXi = null;
    target.llSelectedNotWeiXi = null;
    target.llSelectedNotZFB = null;
    target.llSelectedZFB = null;
    target.pass = null;
    target.commit = null;
    target.llPass = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    rlCodeView.setOnClickListener(null);
    rlCodeView = null;
    llSelectedNotWeiXiView.setOnClickListener(null);
    llSelectedNotWeiXiView = null;
    llSelectedNotZFBView.setOnClickListener(null);
    llSelectedNotZFBView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
