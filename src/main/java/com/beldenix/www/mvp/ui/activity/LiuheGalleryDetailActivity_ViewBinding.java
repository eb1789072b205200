/*
 * Connects the activity's layout to its fields and sends clicks on fifteen views to its single
 * onViewClicked handler. The constructor looks up each view by resource id, casts it to the
 * field's declared type and stores it on the activity. For clickable views, it also keeps a
 * private reference so that unbind can later detach the listener. The expected order is one
 * construction after the activity's content view exists, then exactly one unbind call. Unbind
 * nulls every activity field it set, removes all fifteen listeners and drops its own link to the
 * activity.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;
import com.beldenix.www.app.view.MyImage;
import com.youth.banner.Banner;

/**
 * Holds the binding state for one activity instance, from construction until unbind.
 */
public class LiuheGalleryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that null as its "already cleared"
   * marker.
   */
  private LiuheGalleryDetailActivity target;

  /**
   * Each of these fifteen fields keeps a view whose click listener this binding installed, so
   * unbind can remove exactly those listeners. The last three (ll_zan, ll_share, ll_shoucan) have
   * no matching activity field and are reachable only through these references.
   */
  private View titleBackView;
  private View titleRightTextView;
  private View shareView;
  private View attentionView;
  private View zanView;
  private View edCommentView;
  private View downloadView;
  private View selectTvView;
  private View plContntView;
  private View plSubmitView;
  private View toggleLinearView;
  private View btTouZhuView;
  private View llZanView;
  private View llShareView;
  private View llShoucanView;

  /**
   * Uses the window's decor view as the search root, so any id anywhere in the window is found. It
   * must run after the content view is set, or every required lookup below fails.
   */
  public LiuheGalleryDetailActivity_ViewBinding(LiuheGalleryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups search beneath source, and the binding captures target for the click callbacks.
   */
  public LiuheGalleryDetailActivity_ViewBinding(final LiuheGalleryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is not found under source; the description string
    // only feeds that error message. This makes a missing view fail here instead of as a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // Throws if the found view is not an ImageView, so the layout's widget type and the field type
    // must stay compatible.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // This library listener drops a click that arrives while an earlier debounced click is still
    // being handled. Rapid double taps therefore reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this class calls the same method with the clicked view, so
        // onViewClicked must branch on the view's id to tell them apart.
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which performs the lookup and the
    // cast in one call with the same failure rules.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.yearRecycler = Utils.findRequiredViewAsType(source, R.id.year_recycler, "field 'yearRecycler'", RecyclerView.class);
    target.periodRecycler = Utils.findRequiredViewAsType(source, R.id.period_recycler, "field 'periodRecycler'", RecyclerView.class);
    target.voteRecycler = Utils.findRequiredViewAsType(source, R.id.vote_recycler, "field 'voteRecycler'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", MyImage.class);
    target.toupiao = Utils.findRequiredViewAsType(source, R.id.toupiao, "field 'toupiao'", TextView.class);
    target.jilu = Utils.findRequiredViewAsType(source, R.id.jilu, "field 'jilu'", TextView.class);
    target.pinglun = Utils.findRequiredViewAsType(source, R.id.pinglun, "field 'pinglun'", TextView.class);
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", TextView.class);
    target.yuedu = Utils.findRequiredViewAsType(source, R.id.yuedu, "field 'yuedu'", TextView.class);
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onViewClicked'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view receives a click listener even though it is stored as a TextView field, so tapping
    // it goes through onViewClicked.
    view = Utils.findRequiredView(source, R.id.ed_comment, "field 'edComment' and method 'onViewClicked'");
    target.edComment = Utils.castView(view, R.id.ed_comment, "field 'edComment'", TextView.class);
    edCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlRmpl = Utils.findRequiredViewAsType(source, R.id.rl_rmpl, "field 'rlRmpl'", TextView.class);
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
    target.rlZxpl = Utils.findRequiredViewAsType(source, R.id.rl_zxpl, "field 'rlZxpl'", TextView.class);
    target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    // The view under tv_no is cast to LinearLayout, so the activity field must be declared as
    // LinearLayout or one of its supertypes.
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNO'", LinearLayout.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    target.ivPinglun = Utils.findRequiredViewAsType(source, R.id.iv_pinglun, "field 'ivPinglun'", ImageView.class);
    target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    // The lookup uses the refreshLayouts id, which is independent of the field name; renaming
    // either one means updating this line.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onViewClicked'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", LinearLayout.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onViewClicked'");
    target.selectTv = Utils.castView(view, R.id.select_tv, "field 'selectTv'", TextView.class);
    selectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'selectRl'", RelativeLayout.class);
    target.tabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tabLayout_1'", SegmentTabLayout.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    // This EditText also receives a click listener, so a tap both focuses it and calls
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.pl_contnt, "field 'plContnt' and method 'onViewClicked'");
    target.plContnt = Utils.castView(view, R.id.pl_contnt, "field 'plContnt'", EditText.class);
    plContntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl_submit, "field 'plSubmit' and method 'onViewClicked'");
    target.plSubmit = Utils.castView(view, R.id.pl_submit, "field 'plSubmit'", TextView.class);
    plSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    // A clickable LinearLayout: taps anywhere inside it, including on toggle_img and toggle_text,
    // reach this listener unless a child consumes the click.
    view = Utils.findRequiredView(source, R.id.toggle_linear, "field 'toggle_linear' and method 'onViewClicked'");
    target.toggle_linear = Utils.castView(view, R.id.toggle_linear, "field 'toggle_linear'", LinearLayout.class);
    toggleLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vote_btn_linear = Utils.findRequiredViewAsType(source, R.id.vote_btn_linear, "field 'vote_btn_linear'", LinearLayout.class);
    target.toggle_img = Utils.findRequiredViewAsType(source, R.id.toggle_img, "field 'toggle_img'", ImageView.class);
    target.toggle_text = Utils.findRequiredViewAsType(source, R.id.toggle_text, "field 'toggle_text'", TextView.class);
    // The field webText is filled from the web_bannertext id, a WebView.
    target.webText = Utils.findRequiredViewAsType(source, R.id.web_bannertext, "field 'webText'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    btTouZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textListAdvertRecycler = Utils.findRequiredViewAsType(source, R.id.textListAdvertRecycler, "field 'textListAdvertRecycler'", RecyclerView.class);
    // These three views exist only to receive clicks: no activity field is assigned, and the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
    llZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucan, "method 'onViewClicked'");
    llShoucanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must be called at most once per binding; a second call throws. After it returns, the activity
   * fields hold null and none of the tracked views calls back into the activity.
   */
  @Override
  public void unbind() {
    LiuheGalleryDetailActivity target = this.target;
    // The exception message signals a repeated unbind, which would otherwise quietly null fields
    // that may already have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later call throws, even if a step below fails partway
    // through.
    this.target = null;

    // Each field the constructor assigned is set to null so the activity no longer holds views
    // from this layout.
    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.yearRecycler = null;
    target.periodRecycler = null;
    target.voteRecycler = null;
    target.image = null;
    target.toupiao = null;
    target.jilu = null;
    target.pinglun = null;
    target.shoucang = null;
    target.yuedu = null;
    target.dianzan = null;
    target.titleRightImg = null;
    target.ivShare = null;
    target.ivAttention = null;
    target.ivZan = null;
    target.edComment = null;
    target.rlBottom = null;
    target.rlRmpl = null;
    target.hotRecycler = null;
    target.rlZxpl = null;
    target.latestRecycler = null;
    target.scrollView = null;
    target.llHot = null;
    target.llNew = null;
    target.tvNO = null;
    target.ivDianzan = null;
    target.ivPinglun = null;
    target.ivShoucang = null;
    target.refreshLayout = null;
    target.download = null;
    target.selectTv = null;
    target.selectRl = null;
    target.tabLayout_1 = null;
    target.ll_video = null;
    target.plContnt = null;
    target.plSubmit = null;
    target.banner = null;
    target.top_banner = null;
    target.rlBanner = null;
    target.toggle_linear = null;
    target.vote_btn_linear = null;
    target.toggle_img = null;
    target.toggle_text = null;
    target.webText = null;
    target.btTouZhu = null;
    target.textListAdvertRecycler = null;

    // Each anonymous listener captures target, so a listener left attached would keep the activity
    // reachable from its view. Removing the listener before dropping the reference breaks that
    // link.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    zanView.setOnClickListener(null);
    zanView = null;
    edCommentView.setOnClickListener(null);
    edCommentView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    selectTvView.setOnClickListener(null);
    selectTvView = null;
    plContntView.setOnClickListener(null);
    plContntView = null;
    plSubmitView.setOnClickListener(null);
    plSubmitView = null;
    toggleLinearView.setOnClickListener(null);
    toggleLinearView = null;
    btTouZhuView.setOnClickListener(null);
    btTouZhuView = null;
    // The three click-only views are detached too; forgetting them would keep the activity
    // reachable even though no activity field points at them.
    llZanView.setOnClickListener(null);
    llZanView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llShoucanView.setOnClickListener(null);
    llShoucanView = null;
  }
}
