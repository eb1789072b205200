/*
 * Generated ButterKnife binding for the rule screen: it finds the back view and the WebView by id,
 * and sends back clicks to the activity's no-argument onViewClicked. unbind nulls the fields and
 * removes the listener.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class ForumRuleActivity_ViewBinding implements Unbinder {
  private ForumRuleActivity target;

  /**
   * Held only so unbind can clear the back view's click listener.
   */
  private View view7f0a0658;

  public ForumRuleActivity_ViewBinding(ForumRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForumRuleActivity_ViewBinding(final ForumRuleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view7f0a0658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
    // The WebView field is filled from the id web_ll; a missing or wrongly typed view throws at
    // bind time.
    target.webText = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webText'", WebView.class);
  }

  @Override
  public void unbind() {
    ForumRuleActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.webText = null;

    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
  }
}
