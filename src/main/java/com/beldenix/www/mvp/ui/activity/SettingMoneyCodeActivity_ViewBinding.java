/*
 * Connects a SettingMoneyCodeActivity to the views in its layout. The constructor looks up each
 * required view by id, casts it and stores it in the activity's fields. Five of those views also
 * get a click listener that forwards to the activity's single onViewClicked handler. Those five
 * views are kept here as well, so that unbind can detach their listeners and null every field,
 * after which the view tree no longer refers to the activity. unbind must run at most once after
 * construction.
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

public class SettingMoneyCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private SettingMoneyCodeActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same holds for the other
   * four View fields below.
   */
  private View titleBackView;

  private View rlCodeView;

  private View llSelectedNotWeiXiView;

  private View llSelectedNotZFBView;

  private View commitView;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set
   * for the ids below to be found.
   */
  public SettingMoneyCodeActivity_ViewBinding(SettingMoneyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingMoneyCodeActivity_ViewBinding(final SettingMoneyCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string is used in that
    // error to name the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Every clickable view gets a debouncing listener that passes the clicked view to
    // onViewClicked, which tells them apart by id. The debounce ignores a click that arrives
    // before the previous one has been processed.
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
    // Only the "not selected" layout of each pair is clickable; the selected variant is bound as a
    // plain field with no listener.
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
    target.llSelectedZFB = Utils.findRequiredViewAsType(source, R.id.llSelectedZFB, "field 'llSelectedZFB'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llSelectedNotZFB, "field 'llSelectedNotZFB' and method 'onViewClicked'");
    target.llSelectedNotZFB = Utils.castView(view, R.id.llSelectedNotZFB, "field 'llSelectedNotZFB'", LinearLayout.class);
    llSelectedNotZFBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two password fields are plain bindings; reading and checking their text is left to the
    // activity.
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    target.nextNewPass = Utils.findRequiredViewAsType(source, R.id.next_new_pass, "field 'nextNewPass'", EditText.class);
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

  @Override
  public void unbind() {
    SettingMoneyCodeActivity target = this.target;
    // A second call fails here instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above trips on any later call.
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
    target.llSelectedZFB = null;
    target.llSelectedNotZFB = null;
    target.pass = null;
    target.nextNewPass = null;
    target.commit = null;
    target.llPass = null;

    // Detaching the listeners drops the anonymous listeners' reference to the activity captured at
    // bind time.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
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
