/*
 * Connects the title bar, grid, banner and refresh layout in MaHuYuLeTwoActivity's layout to its
 * fields, and makes the back arrow call onViewClicked. Each id is looked up under the source view,
 * which is the window's decor view by default. A missing view or a wrong type throws, naming the
 * field it was meant for. unbind reverses every assignment, detaches the click listener and
 * refuses to run twice.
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

public class MaHuYuLeTwoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind uses this to fail.
   */
  private MaHuYuLeTwoActivity target;

  /**
   * Kept so the listener can be removed even after titleBack on the target has been nulled.
   */
  private View titleBackView;

  @UiThread
  public MaHuYuLeTwoActivity_ViewBinding(MaHuYuLeTwoActivity target) {
    // The window must already hold the layout, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaHuYuLeTwoActivity_ViewBinding(final MaHuYuLeTwoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Debounced, so a fast double tap on the back arrow reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaHuYuLeTwoActivity target = this.target;
    // Unbinding twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.recycler = null;
    target.banner = null;
    target.refreshLayout = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;

  }
}
