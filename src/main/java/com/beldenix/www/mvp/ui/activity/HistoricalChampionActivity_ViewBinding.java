/*
 * Connects HistoricalChampionActivity's annotated fields to views in its layout and sends clicks
 * on the back button, search icon, toggle icon and period label to onViewClicked. The one-argument
 * constructor uses the window's decor view as the root, so it needs setContentView to have run
 * first. Each clickable view is kept in a field so that unbind can remove its listener. unbind
 * clears the target's fields and may run only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class HistoricalChampionActivity_ViewBinding implements Unbinder {
  private HistoricalChampionActivity target;

  /**
   * These four views are held only so that unbind can detach their click listeners.
   */
  private View titleBackClickView;

  private View titleRightImgClickView;

  private View tvSelectClickView;

  private View tvSelectPeriodClickView;

  @UiThread
  public HistoricalChampionActivity_ViewBinding(HistoricalChampionActivity target) {
    // The decor view is the search root, so every id below must exist in the content layout
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoricalChampionActivity_ViewBinding(final HistoricalChampionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The string names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClickView = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier click is still
    // pending, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and cast in a single call.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    titleRightImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tvSelect, "field 'tvSelect'", ImageView.class);
    tvSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectPeriod, "field 'tvSelectPeriod' and method 'onViewClicked'");
    target.tvSelectPeriod = Utils.castView(view, R.id.tvSelectPeriod, "field 'tvSelectPeriod'", TextView.class);
    tvSelectPeriodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llListLayout = Utils.findRequiredViewAsType(source, R.id.llListLayout, "field 'llListLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoricalChampionActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.tvSelect = null;
    target.tvPeriod = null;
    target.tvSelectPeriod = null;
    target.llListLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    titleRightImgClickView.setOnClickListener(null);
    titleRightImgClickView = null;
    tvSelectClickView.setOnClickListener(null);
    tvSelectClickView = null;
    tvSelectPeriodClickView.setOnClickListener(null);
    tvSelectPeriodClickView = null;
  }
}
