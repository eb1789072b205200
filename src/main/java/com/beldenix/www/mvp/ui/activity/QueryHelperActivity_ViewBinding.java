/*
 * Wires the title bar and the two layout containers of QueryHelperActivity from a root view, and
 * gives only the back button a click listener. That listener calls the activity's no-argument
 * onViewClicked. unbind nulls the fields and detaches that listener, and it throws if called
 * twice. The no-root constructor searches the window's decor view.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

/**
* Class holding all the Butter Knife view binding logic for {@link QueryHelperActivity}
*/
public class QueryHelperActivity_ViewBinding implements Unbinder {
  /** 实际绑定的真正对象 */
  private QueryHelperActivity target;

  /**
   * Only title_back gets a listener, so it is the only view kept for unbind to detach.
   */
  private View titleBackView;

  public QueryHelperActivity_ViewBinding(QueryHelperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target 最终被绑定到的Activity
   * source 查找控件所用的根布局
   */
  public QueryHelperActivity_ViewBinding(final QueryHelperActivity target, View source) {
    this.target = target;

    View view;
    //初始化title相关
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // ButterKnife's debouncing listener lets through one click per main-thread loop, so a double
    // tap steps back only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);

    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);

    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);

    // A missing ll or ll2 in the layout makes findRequiredView throw while binding, before
    // initData can add the WebView to ll2.
    view = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);


    view = Utils.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", FrameLayout.class);

  }

  @Override
  public void unbind() {
    QueryHelperActivity target = this.target;
    // A null target means unbind already ran. The second call fails here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;


    target.ll = null;
    target.ll2 = null;

    // Clearing the listener drops its reference to target, so the back button no longer keeps the
    // activity reachable.
    titleBackView.setOnClickListener(null);
    titleBackView = null;

    this.target = null;
  }
}
