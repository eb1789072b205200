/*
 * Connects the ranking activity to its layout: the constructor finds each view by id and stores it
 * in the activity's fields, and five clickable views forward their clicks to the activity's
 * onViewClicked. The views with listeners are also kept here so that unbind can detach those
 * listeners. unbind clears every field it set and may run only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldenix.www.R;

/**
 * Holds the activity only until unbind, which sets target to null; that null is how a second
 * unbind call is detected.
 */
public class ForumCompeteRankActivity_ViewBinding implements Unbinder {
  private ForumCompeteRankActivity target;

  private View titleBackClickable;
  private View tvShareClickable;
  private View yearClickable;
  private View llShowImageLayoutClickable;
  private View tvSaveImgClickable;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity layout.
   */
  public ForumCompeteRankActivity_ViewBinding(ForumCompeteRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException, carrying the given description, when an id is
   * absent, so a layout missing any of these views fails here.
   */
  public ForumCompeteRankActivity_ViewBinding(final ForumCompeteRankActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackClickable = view;
    // Debouncing listeners share one static enabled flag, so a second tap on any bound view during
    // the same main-thread pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", ImageView.class);
    tvShareClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'onViewClicked'");
    target.year = Utils.castView(view, R.id.year, "field 'year'", TextView.class);
    yearClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.periodRecycler = Utils.findRequiredViewAsType(source, R.id.period_recycler, "field 'periodRecycler'", RecyclerView.class);
    target.fragmentContain = Utils.findRequiredViewAsType(source, R.id.fragment_contain, "field 'fragmentContain'", FrameLayout.class);
    target.headPic = Utils.findRequiredViewAsType(source, R.id.headPic, "field 'headPic'", ImageView.class);
    target.tvConcern = Utils.findRequiredViewAsType(source, R.id.tvConcern, "field 'tvConcern'", TextView.class);
    target.llRanking = Utils.findRequiredViewAsType(source, R.id.llRanking, "field 'llRanking'", LinearLayout.class);
    target.sumLayout = Utils.findRequiredViewAsType(source, R.id.sumLayout, "field 'sumLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llShowImageLayout, "field 'llShowImageLayout' and method 'onViewClicked'");
    target.llShowImageLayout = Utils.castView(view, R.id.llShowImageLayout, "field 'llShowImageLayout'", LinearLayout.class);
    llShowImageLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.imageContent, "field 'imageContent'", ImageView.class);
    target.llSaveShareLayout = Utils.findRequiredViewAsType(source, R.id.llSaveShareLayout, "field 'llSaveShareLayout'", LinearLayout.class);
    target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tvShareContent, "field 'tvShareContent'", TextView.class);
    target.ivShareQRImg = Utils.findRequiredViewAsType(source, R.id.ivShareQRImg, "field 'ivShareQRImg'", ImageView.class);
    // tvSaveImg has no field in the activity; only its click is wired, and the view is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tvSaveImg, "method 'onViewClicked'");
    tvSaveImgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForumCompeteRankActivity target = this.target;
    // A second call throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity no longer holds references to the layout's views.
    target.titleName = null;
    target.titleBack = null;
    target.tvShare = null;
    target.year = null;
    target.period = null;
    target.periodRecycler = null;
    target.fragmentContain = null;
    target.headPic = null;
    target.tvConcern = null;
    target.llRanking = null;
    target.sumLayout = null;
    target.llShowImageLayout = null;
    target.imageContent = null;
    target.llSaveShareLayout = null;
    target.tvShareContent = null;
    target.ivShareQRImg = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by these
    // views.
    titleBackClickable.setOnClickListener(null);
    titleBackClickable = null;
    tvShareClickable.setOnClickListener(null);
    tvShareClickable = null;
    yearClickable.setOnClickListener(null);
    yearClickable = null;
    llShowImageLayoutClickable.setOnClickListener(null);
    llShowImageLayoutClickable = null;
    tvSaveImgClickable.setOnClickListener(null);
    tvSaveImgClickable = null;
  }
}
