/*
 * Connects a ProvideHelpActivity's view fields to views in its layout and sends clicks on six of
 * them to the activity's onViewClicked. The constructor looks up each view by id and fails if one
 * is missing or has the wrong type. It keeps every clickable view in a private field. unbind later
 * clears the activity's fields and removes those listeners. It may run only once per binding.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class ProvideHelpActivity_ViewBinding implements Unbinder {
  private ProvideHelpActivity target;

  /**
   * These six View fields hold the clickable views, so unbind can still remove their listeners
   * after the activity's own fields are nulled.
   */
  private View view7f0a009d;

  private View view7f0a0779;

  private View view7f0a0783;

  private View view7f0a0715;

  private View view7f0a0390;

  private View view7f0a0392;

  public ProvideHelpActivity_ViewBinding(ProvideHelpActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole window,
    // and the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProvideHelpActivity_ViewBinding(final ProvideHelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string is what its error
    // names. castView then checks the type, so a back view that is not an ImageView fails here
    // rather than at first use.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a009d = view;
    // DebouncingOnClickListener ignores clicks that come before an earlier debounced click has
    // re-enabled it, so a rapid double tap reaches onViewClicked once. The clicked view is passed
    // on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept for unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRightAction, "field 'tvRightAction' and method 'onViewClicked'");
    target.tvRightAction = Utils.castView(view, R.id.tvRightAction, "field 'tvRightAction'", TextView.class);
    view7f0a0779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etInputInviteCode = Utils.findRequiredViewAsType(source, R.id.etInputInviteCode, "field 'etInputInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearchSubmit, "field 'tvSearchSubmit' and method 'onViewClicked'");
    target.tvSearchSubmit = Utils.castView(view, R.id.tvSearchSubmit, "field 'tvSearchSubmit'", TextView.class);
    view7f0a0783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHelpUseSum = Utils.findRequiredViewAsType(source, R.id.tvHelpUseSum, "field 'tvHelpUseSum'", TextView.class);
    target.tvHelpMonry = Utils.findRequiredViewAsType(source, R.id.tvHelpMonry, "field 'tvHelpMonry'", TextView.class);
    target.tvHelpRemainSum = Utils.findRequiredViewAsType(source, R.id.tvHelpRemainSum, "field 'tvHelpRemainSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHelpDetail, "field 'tvHelpDetail' and method 'onViewClicked'");
    target.tvHelpDetail = Utils.castView(view, R.id.tvHelpDetail, "field 'tvHelpDetail'", TextView.class);
    view7f0a0715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llUserInfoImg = Utils.findRequiredViewAsType(source, R.id.llUserInfoImg, "field 'llUserInfoImg'", ImageView.class);
    target.llUserInfoName = Utils.findRequiredViewAsType(source, R.id.llUserInfoName, "field 'llUserInfoName'", TextView.class);
    // llUserInfoHelp is cast to TextView while llUserInfoLayout is a LinearLayout. Both report to
    // the same onViewClicked, which has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.llUserInfoHelp, "field 'llUserInfoHelp' and method 'onViewClicked'");
    target.llUserInfoHelp = Utils.castView(view, R.id.llUserInfoHelp, "field 'llUserInfoHelp'", TextView.class);
    view7f0a0390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUserInfoLayout, "field 'llUserInfoLayout' and method 'onViewClicked'");
    target.llUserInfoLayout = Utils.castView(view, R.id.llUserInfoLayout, "field 'llUserInfoLayout'", LinearLayout.class);
    view7f0a0392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProvideHelpActivity target = this.target;
    // target is nulled before anything else, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that reads these fields sees null rather than views from a torn-down
    // layout.
    target.back = null;
    target.title = null;
    target.tvRightAction = null;
    target.etInputInviteCode = null;
    target.tvSearchSubmit = null;
    target.tvHelpUseSum = null;
    target.tvHelpMonry = null;
    target.tvHelpRemainSum = null;
    target.tvHelpDetail = null;
    target.llUserInfoImg = null;
    target.llUserInfoName = null;
    target.llUserInfoHelp = null;
    target.llUserInfoLayout = null;

    // Listeners are removed too, because each anonymous listener holds the activity and would keep
    // it reachable through its view.
    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
    view7f0a0779.setOnClickListener(null);
    view7f0a0779 = null;
    view7f0a0783.setOnClickListener(null);
    view7f0a0783 = null;
    view7f0a0715.setOnClickListener(null);
    view7f0a0715 = null;
    view7f0a0390.setOnClickListener(null);
    view7f0a0390 = null;
    view7f0a0392.setOnClickListener(null);
    view7f0a0392 = null;
  }
}
