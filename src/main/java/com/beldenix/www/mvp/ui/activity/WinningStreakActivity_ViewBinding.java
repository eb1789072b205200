/*
 * Connects WinningStreakActivity's annotated fields and click handler to views found under a given
 * root view. Each required view is looked up by id, cast to the field's type and assigned to the
 * target. Seven of them (title_back, title_right_img, liuhe, suxing, teima, zhengma and more) also
 * get a DebouncingOnClickListener that forwards to onViewClicked. Those seven are kept in fields
 * so unbind can detach their listeners. unbind clears every target field and every kept view, and
 * it may succeed only once.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.beldenix.www.R;

public class WinningStreakActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a second unbind call is detected.
   */
  private WinningStreakActivity target;

  /**
   * Each ...ClickView field keeps the view that received a listener, because unbind clears the
   * target's own field first and could not reach the view through it afterwards.
   */
  private View titleBackClickView;

  private View titleRightImgClickView;

  private View liuheClickView;

  private View suxingClickView;

  private View teimaClickView;

  private View zhengmaClickView;

  private View moreClickView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity content. This
   * needs setContentView to have run first.
   */
  @UiThread
  public WinningStreakActivity_ViewBinding(WinningStreakActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinningStreakActivity_ViewBinding(final WinningStreakActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string when the id is
    // missing from the layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClickView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a fast double
    // tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, since no listener needs the
    // untyped view.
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
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.network = Utils.findRequiredViewAsType(source, R.id.network, "field 'network'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.liuhe, "field 'liuhe' and method 'onViewClicked'");
    target.liuhe = Utils.castView(view, R.id.liuhe, "field 'liuhe'", LinearLayout.class);
    liuheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suxing, "field 'suxing' and method 'onViewClicked'");
    target.suxing = Utils.castView(view, R.id.suxing, "field 'suxing'", LinearLayout.class);
    suxingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teima, "field 'teima' and method 'onViewClicked'");
    target.teima = Utils.castView(view, R.id.teima, "field 'teima'", LinearLayout.class);
    teimaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengma, "field 'zhengma' and method 'onViewClicked'");
    target.zhengma = Utils.castView(view, R.id.zhengma, "field 'zhengma'", LinearLayout.class);
    zhengmaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", LinearLayout.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTexiao = Utils.findRequiredViewAsType(source, R.id.tvTexiao, "field 'tvTexiao'", TextView.class);
    target.tvTema = Utils.findRequiredViewAsType(source, R.id.tvTema, "field 'tvTema'", TextView.class);
    target.tvDanshuan = Utils.findRequiredViewAsType(source, R.id.tvDanshuan, "field 'tvDanshuan'", TextView.class);
    target.tvYixiao = Utils.findRequiredViewAsType(source, R.id.tvYixiao, "field 'tvYixiao'", TextView.class);
    target.tvZongHe = Utils.findRequiredViewAsType(source, R.id.tvZongHe, "field 'tvZongHe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinningStreakActivity target = this.target;
    // Reading and then clearing target first makes a second call throw, instead of running again
    // over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so it no longer holds the
    // bound view tree after unbinding.
    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.network = null;
    target.liuhe = null;
    target.suxing = null;
    target.teima = null;
    target.zhengma = null;
    target.more = null;
    target.tvTexiao = null;
    target.tvTema = null;
    target.tvDanshuan = null;
    target.tvYixiao = null;
    target.tvZongHe = null;

    // Removing each listener also releases the anonymous listener object, which captures target.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    titleRightImgClickView.setOnClickListener(null);
    titleRightImgClickView = null;
    liuheClickView.setOnClickListener(null);
    liuheClickView = null;
    suxingClickView.setOnClickListener(null);
    suxingClickView = null;
    teimaClickView.setOnClickListener(null);
    teimaClickView = null;
    zhengmaClickView.setOnClickListener(null);
    zhengmaClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
  }
}
