/*
 * Connects a BGPayBankActivity to its layout. It resolves each required view under a root view
 * into the activity's fields and attaches debouncing click listeners to the back button and
 * tvLJXZ. Both listeners forward to onViewClicked, which tells them apart by view id. A missing or
 * wrongly typed view throws at once. unbind clears the fields and both listeners and may run only
 * once.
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

public class BGPayBankActivity_ViewBinding implements Unbinder {
  private BGPayBankActivity target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view7f0a0658;

  /**
   * The tvLJXZ view, kept for the same reason.
   */
  private View view7f0a0734;

  public BGPayBankActivity_ViewBinding(BGPayBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BGPayBankActivity_ViewBinding(final BGPayBankActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a failed lookup says which binding needs
    // this view.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    // This id must resolve to a LinearLayout; findRequiredViewAsType throws if the view has
    // another type.
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", LinearLayout.class);
    target.ivPlayCode = Utils.findRequiredViewAsType(source, R.id.ivPlayCode, "field 'ivPlayCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvLJXZ, "field 'tvLJXZ' and method 'onViewClicked'");
    target.tvLJXZ = Utils.castView(view, R.id.tvLJXZ, "field 'tvLJXZ'", TextView.class);
    view7f0a0734 = view;
    // Same forwarding as the back button, so one switch in onViewClicked serves both views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BGPayBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.ivPlayCode = null;
    target.tvLJXZ = null;

    // Listeners are removed through the views kept here, because the target's fields were just set
    // to null.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
    view7f0a0734.setOnClickListener(null);
    view7f0a0734 = null;
  }
}
