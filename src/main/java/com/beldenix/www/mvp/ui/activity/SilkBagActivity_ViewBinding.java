/*
 * Finds every view that SilkBagActivity declares with BindView in the given tree, checks each
 * against its field type and assigns it. It also attaches debounced listeners, so the back, open
 * and history views all call the activity's single onClick with the tapped view. unbind clears the
 * fields and listeners and marks the binding as spent. The one-argument constructor uses the
 * window's decor view, so the layout from initView must already be inflated.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class SilkBagActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; that null is what makes a repeat unbind throw.
   */
  private SilkBagActivity target;

  /**
   * The three clickable views are kept so unbind can remove exactly the listeners added here.
   */
  private View view2131230891;

  private View view2131230829;

  private View view2131230799;

  @UiThread
  public SilkBagActivity_ViewBinding(SilkBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SilkBagActivity_ViewBinding(final SilkBagActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is found once and then cast, so the same reference fills the field and gets
    // the listener. A view of the wrong class fails the cast with an error that names the field.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'title_back' and method 'onClick'");
    target.title_back = Utils.castView(view, R.id.title_back, "field 'title_back'", ImageView.class);
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets onClick switch on the view id.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onClick'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", Button.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_history, "field 'go_history' and method 'onClick'");
    target.go_history = Utils.castView(view, R.id.go_history, "field 'go_history'", Button.class);
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.first_content = Utils.findRequiredViewAsType(source, R.id.first_content, "field 'first_content'", TextView.class);
    target.second_content = Utils.findRequiredViewAsType(source, R.id.second_content, "field 'second_content'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.bag, "field 'imageView'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SilkBagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the null check above.
    this.target = null;

    target.title_back = null;
    target.title = null;
    target.open = null;
    target.go_history = null;
    target.content_layout = null;
    target.first_content = null;
    target.second_content = null;
    target.imageView = null;
    target.titleName = null;
    target.titleRightImg = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
  }
}
