/*
 * Binds a SettingNameActivity to its layout. Required views are looked up from the given root and
 * stored in the activity's fields. The back button, submit button and buy-VIP text get debouncing
 * listeners that all call onViewClicked. Those three views are also held here, so unbind can
 * detach their listeners and clear the fields; unbind may be called only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class SettingNameActivity_ViewBinding implements Unbinder {
  private SettingNameActivity target;

  private View titleBackView;

  private View commitView;

  private View tvBuyVipView;

  public SettingNameActivity_ViewBinding(SettingNameActivity target) {
    // Searches from the window's decor view, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingNameActivity_ViewBinding(final SettingNameActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debounce ignores a click that arrives before the previous one has been handled, which
    // cuts down repeated submissions from a quick double tap.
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
    // initData calls addTextChangedListener on this field, so binding must happen before initData
    // runs.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGmkCount = Utils.findRequiredViewAsType(source, R.id.tv_gmk_count, "field 'tvGmkCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBuyVip, "field 'tvBuyVip' and method 'onViewClicked'");
    target.tvBuyVip = Utils.castView(view, R.id.tvBuyVip, "field 'tvBuyVip'", TextView.class);
    tvBuyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingNameActivity target = this.target;
    // A second call throws here. target is cleared first, so the guard catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.username = null;
    target.commit = null;
    target.tvGmkCount = null;
    target.tvBuyVip = null;

    // Removing the listeners releases the activity that they captured.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    tvBuyVipView.setOnClickListener(null);
    tvBuyVipView = null;
  }
}
