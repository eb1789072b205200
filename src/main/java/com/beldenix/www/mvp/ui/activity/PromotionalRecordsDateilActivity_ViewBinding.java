/*
 * Binds the activity's annotated fields to views found under a root view and routes clicks on six
 * of them to onViewClicked. The one-argument constructor uses the window's decor view as that
 * root. The two-argument constructor looks up each required view and casts it to the field's type;
 * for the clickable ones it also keeps a reference and installs a debouncing listener. unbind
 * undoes all of this once: it clears the target's fields, detaches and drops the listeners, and
 * throws on a second call.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

public class PromotionalRecordsDateilActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where it also marks the bindings as already cleared.
   */
  private PromotionalRecordsDateilActivity target;

  /**
   * The six click-bound views are kept in these fields only so that unbind can remove their
   * listeners.
   */
  private View view7f0a0658;

  private View view7f0a0500;

  private View view7f0a024c;

  private View view7f0a02d4;

  private View view7f0a02df;

  private View view7f0a0382;

  @UiThread
  public PromotionalRecordsDateilActivity_ViewBinding(PromotionalRecordsDateilActivity target) {
    // Every lookup is required, so the content layout must already be set on the window before
    // this binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionalRecordsDateilActivity_ViewBinding(final PromotionalRecordsDateilActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found, and the quoted text names the field and
    // method in its error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0a0658 = view;
    // The debouncing listener ignores clicks that come too quickly after one another, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_jilu, "field 'icJilu' and method 'onViewClicked'");
    target.icJilu = Utils.castView(view, R.id.ic_jilu, "field 'icJilu'", ImageView.class);
    view7f0a024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icHongbao = Utils.findRequiredViewAsType(source, R.id.ic_hongbao, "field 'icHongbao'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_letf, "field 'ivLetf' and method 'onViewClicked'");
    target.ivLetf = Utils.castView(view, R.id.iv_letf, "field 'ivLetf'", LinearLayout.class);
    view7f0a02d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", LinearLayout.class);
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextYear = Utils.findRequiredViewAsType(source, R.id.year, "field 'mTextYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlDateTopView, "field 'rlDateTopView' and method 'onViewClicked'");
    target.rlDateTopView = Utils.castView(view, R.id.rlDateTopView, "field 'rlDateTopView'", RelativeLayout.class);
    view7f0a0500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.llShowDateView, "field 'llShowDateView' and method 'onViewClicked'");
    target.llShowDateView = Utils.castView(view, R.id.llShowDateView, "field 'llShowDateView'", LinearLayout.class);
    view7f0a0382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionalRecordsDateilActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.icJilu = null;
    target.icHongbao = null;
    target.titleRightText = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.ivLetf = null;
    target.ivRight = null;
    target.mTextYear = null;
    target.rlDateTopView = null;
    target.calendarView = null;
    target.llShowDateView = null;

    // The listeners are set to null so these views stop calling into the activity after unbinding.
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
    view7f0a024c.setOnClickListener(null);
    view7f0a024c = null;
    view7f0a02d4.setOnClickListener(null);
    view7f0a02d4 = null;
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
    view7f0a0500.setOnClickListener(null);
    view7f0a0500 = null;
    view7f0a0382.setOnClickListener(null);
    view7f0a0382 = null;
  }
}
