/*
 * Binds LuckLotteryActivity's title, result row, start text and wheel image from its layout.
 * Clicks on start_text and title_back go to the activity's onClick. Each lookup throws if the id
 * is missing or has the wrong type. unbind nulls the target, the four fields and both stored click
 * views after detaching their listeners; a second call throws IllegalStateException.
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

public class LuckLotteryActivity_ViewBinding implements Unbinder {
  private LuckLotteryActivity target;

  private View startTextView;

  private View titleBackView;

  public LuckLotteryActivity_ViewBinding(LuckLotteryActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LuckLotteryActivity_ViewBinding(final LuckLotteryActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.result_layout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'result_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_text, "field 'start' and method 'onClick'");
    target.start = Utils.castView(view, R.id.start_text, "field 'start'", TextView.class);
    startTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lunpan_image = Utils.findRequiredViewAsType(source, R.id.lunpan_image, "field 'lunpan_image'", ImageView.class);
    // title_back has no matching field; only its click is bound, and titleBackView holds it so
    // unbind can detach it.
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
    LuckLotteryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.result_layout = null;
    target.start = null;
    target.lunpan_image = null;

    startTextView.setOnClickListener(null);
    startTextView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
