/*
 * Binds SilkBagListActivity's title, date icon, empty layout and list views from the given tree,
 * and wires the date icon and the back view to the activity's OnClick with the tapped view. unbind
 * nulls the four fields, detaches both listeners and clears target, so it can run only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

public class SilkBagListActivity_ViewBinding implements Unbinder {
  private SilkBagListActivity target;

  /**
   * The clickable views are kept for unbind. The back view is held only here, because the activity
   * has no field for it.
   */
  private View view2131231235;

  private View view2131230889;

  @UiThread
  public SilkBagListActivity_ViewBinding(SilkBagListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SilkBagListActivity_ViewBinding(final SilkBagListActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The date icon is both a field and a click source, so it is found once, cast, and then given
    // the listener.
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'OnClick'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'OnClick'");
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SilkBagListActivity target = this.target;
    // A null target means unbind already ran, and the exception reports that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleRightImg = null;
    target.empty_layout = null;
    target.listView = null;

    // Detaching the listeners drops the anonymous classes that capture the activity.
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
  }
}
