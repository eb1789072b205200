/*
 * Connects the views in MaHuYuLeActivity's layout to that activity's fields, hooks up the back
 * button, and clears both again on unbind. The constructor looks up each required id under the
 * source view and casts it to the field's type. A missing or wrongly typed view throws, and the
 * error names the field. The back button gets a debounced listener that calls onViewClicked.
 * unbind nulls every field and the listener, and it works only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;
import com.youth.banner.Banner;

public class MaHuYuLeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MaHuYuLeActivity target;

  /**
   * Kept apart from target's fields so unbind can still detach the click listener after those
   * fields are nulled.
   */
  private View titleBackView;

  @UiThread
  public MaHuYuLeActivity_ViewBinding(MaHuYuLeActivity target) {
    // Uses the decor view as the root, so lookups search the whole window; the activity's layout
    // must already be set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaHuYuLeActivity_ViewBinding(final MaHuYuLeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so one fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaHuYuLeActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.banner = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

  }
}
