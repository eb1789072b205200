/*
 * Connects HomeFragment to its inflated layout, and later disconnects it. The constructor looks up
 * each view in source by resource id and stores a typed reference in the matching fragment field.
 * Each clickable view gets a debounced listener that forwards to target.onViewClicked(v). The
 * clickable views are also kept in this object's own View fields, because unbind() needs them to
 * detach those listeners. Construct it once the layout exists and call unbind() once; after that
 * the fragment's bound fields and target are null.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;
import com.beldenix.www.app.view.CustomJzvdStd;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, whose single method unbind() reverses what the constructor
 * set up.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, and that null is what makes a second
   * unbind() call throw.
   */
  private HomeFragment target;

  /**
   * The View fields below hold only the views that received a click listener, one field per
   * listener, so unbind() can reach each of them to clear it. For views such as zldq or kjxc the
   * fragment has no field, so these are the only references to them.
   */
  private View titleBackView;

  private View titleRightImgView;

  private View lookHistoryView;

  private View llGgView;

  private View ltsView;

  private View icDialogMenuView;

  private View timeLl1View;

  private View timeLl2View;

  private View timeLl3View;

  private View tvByAllImgView;

  private View timeLl4View;

  private View timeLl6View;

  private View zldqView;

  private View kjxcView;

  private View rlLhtkView;

  private View zxtjView;

  private View cxzsView;

  private View lhgsView;

  private View jldtView;

  private View gjbxView;

  private View cvContactServiceView;

  private View cvWebPageView;

  private View llLotteryView;

  private View tvBlackView;

  private View tvColorView;

  private View fxslView;

  private View bwzxView;

  private View rlGsltView;

  private View rlWzdqView;

  private View rlSbxView;

  private View rlPgxjView;

  private View rlYmccView;

  /**
   * Every lookup is required. If source has no view with a given id, Utils.findRequiredView
   * throws, and if the view is not of the declared class the cast helper throws, so the layout and
   * the fragment's field types must agree. Binding stops at the first failure, and the fields
   * assigned before it stay set on the fragment.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and method bound to this id and only appears in the
    // exception message if the lookup fails. The lookup and the cast are separate steps here
    // because the same view object is needed both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    // Storing the view here is what lets unbind() clear its listener later; target.titleBack alone
    // would not do, because unbind() nulls the fragment fields before it clears the listeners.
    titleBackView = view;
    // The anonymous listener captures target, so while it stays attached the view keeps the
    // fragment reachable, which is why unbind() removes it. The library's debouncing drops a click
    // that arrives while its shared flag is still off after an earlier click. A fast double tap,
    // on one of these views or across several, therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method with the clicked view, so
        // onViewClicked has to tell the sources apart from v itself, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which does the required lookup and
    // the class check in one call and keeps no extra reference in this object.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gg = Utils.findRequiredViewAsType(source, R.id.gg, "field 'gg'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_history, "field 'lookHistory' and method 'onViewClicked'");
    target.lookHistory = Utils.castView(view, R.id.look_history, "field 'lookHistory'", TextView.class);
    lookHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'rl11'", RelativeLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.colorRecycler = Utils.findRequiredViewAsType(source, R.id.color_recycler, "field 'colorRecycler'", RecyclerView.class);
    // The field imageRecycler is bound to the id nested_scroll, not to an id that matches its
    // name. Whatever view carries that id in the layout must be a RecyclerView, or the cast check
    // throws.
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'imageRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_gg, "field 'llGg' and method 'onViewClicked'");
    target.llGg = Utils.castView(view, R.id.ll_gg, "field 'llGg'", LinearLayout.class);
    llGgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lts, "field 'lts' and method 'onViewClicked'");
    // lts is bound as a CardView, so the view with id lts must be a CardView or a subclass of it.
    target.lts = Utils.castView(view, R.id.lts, "field 'lts'", CardView.class);
    ltsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lts_text = Utils.findRequiredViewAsType(source, R.id.lts_text, "field 'lts_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_dialog_menu, "field 'icDialogMenu' and method 'onViewClicked'");
    target.icDialogMenu = Utils.castView(view, R.id.ic_dialog_menu, "field 'icDialogMenu'", ImageView.class);
    icDialogMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The time rows bind their container as clickable and, further down, their title and value
    // text views as plain fields. Each container shares onViewClicked with every other clickable
    // view here.
    view = Utils.findRequiredView(source, R.id.time_ll1, "field 'time_ll1' and method 'onViewClicked'");
    target.time_ll1 = Utils.castView(view, R.id.time_ll1, "field 'time_ll1'", LinearLayout.class);
    timeLl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_ll2, "field 'time_ll2' and method 'onViewClicked'");
    target.time_ll2 = Utils.castView(view, R.id.time_ll2, "field 'time_ll2'", LinearLayout.class);
    timeLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_ll3, "field 'time_ll3' and method 'onViewClicked'");
    target.time_ll3 = Utils.castView(view, R.id.time_ll3, "field 'time_ll3'", LinearLayout.class);
    timeLl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.time_title1 = Utils.findRequiredViewAsType(source, R.id.time_title1, "field 'time_title1'", TextView.class);
    target.time_title2 = Utils.findRequiredViewAsType(source, R.id.time_title2, "field 'time_title2'", TextView.class);
    target.time_title3 = Utils.findRequiredViewAsType(source, R.id.time_title3, "field 'time_title3'", TextView.class);
    target.time_tv1 = Utils.findRequiredViewAsType(source, R.id.time_tv1, "field 'time_tv1'", TextView.class);
    target.time_tv2 = Utils.findRequiredViewAsType(source, R.id.time_tv2, "field 'time_tv2'", TextView.class);
    target.time_tv3 = Utils.findRequiredViewAsType(source, R.id.time_tv3, "field 'time_tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvByAllImg, "field 'tvByAllImg' and method 'onViewClicked'");
    target.tvByAllImg = Utils.castView(view, R.id.tvByAllImg, "field 'tvByAllImg'", TextView.class);
    tvByAllImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flAoMenZB = Utils.findRequiredViewAsType(source, R.id.flAoMenZB, "field 'flAoMenZB'", FrameLayout.class);
    // The video player field has the app's CustomJzvdStd type, so a plain view under jz_video
    // would fail the cast check.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", CustomJzvdStd.class);
    target.llNotVideoView = Utils.findRequiredViewAsType(source, R.id.llNotVideoView, "field 'llNotVideoView'", LinearLayout.class);
    target.llXanGanZB = Utils.findRequiredViewAsType(source, R.id.llXanGanZB, "field 'llXanGanZB'", FrameLayout.class);
    target.flLotteryVideoSumView = Utils.findRequiredViewAsType(source, R.id.flLotteryVideoSumView, "field 'flLotteryVideoSumView'", FrameLayout.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llImgDataListLayout = Utils.findRequiredViewAsType(source, R.id.llImgDataListLayout, "field 'llImgDataListLayout'", LinearLayout.class);
    target.time_title4 = Utils.findRequiredViewAsType(source, R.id.time_title4, "field 'time_title4'", TextView.class);
    target.time_tv4 = Utils.findRequiredViewAsType(source, R.id.time_tv4, "field 'time_tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll4, "field 'time_ll4' and method 'onViewClicked'");
    target.time_ll4 = Utils.castView(view, R.id.time_ll4, "field 'time_ll4'", LinearLayout.class);
    timeLl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Rows 4 and 6 follow the same pattern as rows 1 to 3, with only the container clickable. No
    // row numbered 5 is bound here.
    target.time_title6 = Utils.findRequiredViewAsType(source, R.id.time_title6, "field 'time_title6'", TextView.class);
    target.time_tv6 = Utils.findRequiredViewAsType(source, R.id.time_tv6, "field 'time_tv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll6, "field 'time_ll6' and method 'onViewClicked'");
    target.time_ll6 = Utils.castView(view, R.id.time_ll6, "field 'time_ll6'", LinearLayout.class);
    timeLl6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvWebsiteDirectory = Utils.findRequiredViewAsType(source, R.id.mRvWebsiteDirectory, "field 'mRvWebsiteDirectory'", RecyclerView.class);
    // From here on the ids have only a method binding. The view is found and given the forwarding
    // listener, but the fragment gets no field for it, and only the matching View field in this
    // object keeps it.
    view = Utils.findRequiredView(source, R.id.zldq, "method 'onViewClicked'");
    zldqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kjxc, "method 'onViewClicked'");
    kjxcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lhtk, "method 'onViewClicked'");
    rlLhtkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zxtj, "method 'onViewClicked'");
    zxtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cxzs, "method 'onViewClicked'");
    cxzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lhgs, "method 'onViewClicked'");
    lhgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jldt, "method 'onViewClicked'");
    jldtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gjbx, "method 'onViewClicked'");
    gjbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_contact_service, "method 'onViewClicked'");
    cvContactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_web_page, "method 'onViewClicked'");
    cvWebPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lottery, "method 'onViewClicked'");
    llLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black, "method 'onViewClicked'");
    tvBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color, "method 'onViewClicked'");
    tvColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fxsl, "method 'onViewClicked'");
    fxslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bwzx, "method 'onViewClicked'");
    bwzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gslt, "method 'onViewClicked'");
    rlGsltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wzdq, "method 'onViewClicked'");
    rlWzdqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sbx, "method 'onViewClicked'");
    rlSbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pgxj, "method 'onViewClicked'");
    rlPgxjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ymcc, "method 'onViewClicked'");
    rlYmccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * unbind() may run only once per binding. It copies target to a local and clears this.target
   * before touching anything, so a second call finds null and throws IllegalStateException instead
   * of repeating the work on views already released.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment field bound in the constructor means the fragment no longer holds the
    // old views. Code that reads these fields after unbind() sees null until a new binding is
    // constructed.
    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleImg = null;
    target.banner = null;
    target.gg = null;
    target.tv11 = null;
    target.period = null;
    target.lookHistory = null;
    target.rl11 = null;
    target.next = null;
    target.tv1 = null;
    target.tv_1 = null;
    target.tv2 = null;
    target.tv_2 = null;
    target.tv3 = null;
    target.tv_3 = null;
    target.tv4 = null;
    target.tv_4 = null;
    target.tv5 = null;
    target.tv_5 = null;
    target.tv6 = null;
    target.tv_6 = null;
    target.jiahao = null;
    target.tv7 = null;
    target.tv_7 = null;
    target.ll = null;
    target.colorRecycler = null;
    target.imageRecycler = null;
    target.refreshLayout = null;
    target.llGg = null;
    target.lts = null;
    target.lts_text = null;
    target.icDialogMenu = null;
    target.time_ll1 = null;
    target.time_ll2 = null;
    target.time_ll3 = null;
    target.time_title1 = null;
    target.time_title2 = null;
    target.time_title3 = null;
    target.time_tv1 = null;
    target.time_tv2 = null;
    target.time_tv3 = null;
    target.tvByAllImg = null;
    target.flAoMenZB = null;
    target.jzVideo = null;
    target.llNotVideoView = null;
    target.llXanGanZB = null;
    target.flLotteryVideoSumView = null;
    target.llVideo = null;
    target.llImgDataListLayout = null;
    target.time_title4 = null;
    target.time_tv4 = null;
    target.time_ll4 = null;
    target.time_title6 = null;
    target.time_tv6 = null;
    target.time_ll6 = null;
    // This is the last fragment field. Each field assigned in the constructor has a matching null
    // assignment above, and a newly bound field needs one as well.
    target.mRvWebsiteDirectory = null;

    // Each clickable view loses its listener before its reference is dropped, which breaks the
    // path from view to listener to fragment. The views that have only method bindings are cleared
    // here too, since the fragment never had fields for them.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    lookHistoryView.setOnClickListener(null);
    lookHistoryView = null;
    llGgView.setOnClickListener(null);
    llGgView = null;
    ltsView.setOnClickListener(null);
    ltsView = null;
    icDialogMenuView.setOnClickListener(null);
    icDialogMenuView = null;
    timeLl1View.setOnClickListener(null);
    timeLl1View = null;
    timeLl2View.setOnClickListener(null);
    timeLl2View = null;
    timeLl3View.setOnClickListener(null);
    timeLl3View = null;
    tvByAllImgView.setOnClickListener(null);
    tvByAllImgView = null;
    timeLl4View.setOnClickListener(null);
    timeLl4View = null;
    timeLl6View.setOnClickListener(null);
    timeLl6View = null;
    zldqView.setOnClickListener(null);
    zldqView = null;
    kjxcView.setOnClickListener(null);
    kjxcView = null;
    rlLhtkView.setOnClickListener(null);
    rlLhtkView = null;
    zxtjView.setOnClickListener(null);
    zxtjView = null;
    cxzsView.setOnClickListener(null);
    cxzsView = null;
    lhgsView.setOnClickListener(null);
    lhgsView = null;
    jldtView.setOnClickListener(null);
    jldtView = null;
    gjbxView.setOnClickListener(null);
    gjbxView = null;
    cvContactServiceView.setOnClickListener(null);
    cvContactServiceView = null;
    cvWebPageView.setOnClickListener(null);
    cvWebPageView = null;
    llLotteryView.setOnClickListener(null);
    llLotteryView = null;
    tvBlackView.setOnClickListener(null);
    tvBlackView = null;
    tvColorView.setOnClickListener(null);
    tvColorView = null;
    fxslView.setOnClickListener(null);
    fxslView = null;
    bwzxView.setOnClickListener(null);
    bwzxView = null;
    rlGsltView.setOnClickListener(null);
    rlGsltView = null;
    rlWzdqView.setOnClickListener(null);
    rlWzdqView = null;
    rlSbxView.setOnClickListener(null);
    rlSbxView = null;
    rlPgxjView.setOnClickListener(null);
    rlPgxjView = null;
    // rlYmcc is the last listener set in the constructor and the last one cleared here. Adding a
    // clickable binding means adding a View field, a listener in the constructor and a
    // clear-and-null pair in this method.
    rlYmccView.setOnClickListener(null);
    rlYmccView = null;
  }
}
