/*
 * Connects ForumDataDetailsActivity to the views of its inflated layout, and later detaches it
 * from them. The constructor looks up every view by resource id, casts it to the type the
 * activity's field expects and stores it in that field. For the views that react to taps, it also
 * installs a listener that forwards the tap to the single target.onViewClicked(View) method, so
 * that method must tell views apart by their id. Each tapped view is also kept in a private field
 * here, so that unbind() can later null the activity's fields and remove every listener it
 * installed.
 */
package com.beldenix.www.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;

//论坛帖子详情
public class ForumDataDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value is how unbind() detects that
   * bindings were already cleared.
   */
  private ForumDataDetailsActivity target;

  /**
   * One field per view that got a click listener. They are held here, not read back from the
   * activity, so unbind() can reach views such as tvShare and tvSaveImg that have no field on the
   * activity.
   */
  private View titleBackView;
  private View plContntView;
  private View plSubmitView;
  private View tvDzCountView;
  private View userHead1View;
  private View tvHistoryPostView;
  private View lookHistoryView;
  private View llZXPLView;
  private View llZKLZView;
  private View llDESOrderView;
  private View llASCOrderView;
  private View llAllRedBagLayoutView;
  private View llShowImageLayoutView;
  private View tvShareView;
  private View tvSaveImgView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window content;
   * setContentView must already have run or the required lookups fail.
   */
  public ForumDataDetailsActivity_ViewBinding(ForumDataDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs top to bottom; the first id that is missing or has the wrong view class throws,
   * and the fields bound before it stay set on the activity.
   */
  public ForumDataDetailsActivity_ViewBinding(final ForumDataDetailsActivity target, View source) {
    this.target = target;

    // The quoted text is used only to build the error message when the lookup or cast fails; it
    // has no effect on a successful bind.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // findRequiredView and castView are split here, rather than one typed lookup, because the
    // untyped view is also needed for the listener and for titleBackView.
    View view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    // Debounced listener: repeated taps that arrive too quickly are filtered out before doClick
    // runs, so onViewClicked is not entered twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, so onViewClicked can switch on p0.getId() to pick the
        // action.
        target.onViewClicked(p0);
      }
    });
    target.userHead2 = Utils.findRequiredViewAsType(source, R.id.userHead2, "field 'userHead2'", ImageView.class);
    // The comment input box is an EditText, but taps on it are also routed to onViewClicked, so
    // that handler sees this id as well as the buttons' ids.
    view = Utils.findRequiredView(source, R.id.pl_contnt, "field 'plContnt' and method 'onViewClicked'");
    target.plContnt = Utils.castView(view, R.id.pl_contnt, "field 'plContnt'", EditText.class);
    plContntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl_submit, "field 'plSubmit' and method 'onViewClicked'");
    target.plSubmit = Utils.castView(view, R.id.pl_submit, "field 'plSubmit'", TextView.class);
    plSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dz_count, "field 'tvDzCount' and method 'onViewClicked'");
    target.tvDzCount = Utils.castView(view, R.id.tv_dz_count, "field 'tvDzCount'", TextView.class);
    tvDzCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener: these views are only read or updated by the activity, and a
    // tap on them reaches no handler bound here.
    target.tvCommentTip = Utils.findRequiredViewAsType(source, R.id.tv_comment_tip, "field 'tvCommentTip'", TextView.class);
    target.rlBottom1 = Utils.findRequiredViewAsType(source, R.id.rl_bottom1, "field 'rlBottom1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.userHead1, "field 'userHead1' and method 'onViewClicked'");
    target.userHead1 = Utils.castView(view, R.id.userHead1, "field 'userHead1'", ImageView.class);
    userHead1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHistoryPost, "field 'tvHistoryPost' and method 'onViewClicked'");
    target.tvHistoryPost = Utils.castView(view, R.id.tvHistoryPost, "field 'tvHistoryPost'", TextView.class);
    tvHistoryPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The declared class must match the layout's real view class; for example, if tv11 became an
    // ImageView in the layout, this line would throw on startup.
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_history, "field 'lookHistory' and method 'onViewClicked'");
    target.lookHistory = Utils.castView(view, R.id.look_history, "field 'lookHistory'", TextView.class);
    lookHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_11 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'rl_11'", RelativeLayout.class);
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
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The field name webText and the id web_ll differ, so renaming either one in the layout or the
    // activity needs a matching change here.
    target.webText = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webText'", WebView.class);
    target.llCanSaiTia = Utils.findRequiredViewAsType(source, R.id.llCanSaiTia, "field 'llCanSaiTia'", LinearLayout.class);
    target.tvZxpl = Utils.findRequiredViewAsType(source, R.id.tvZxpl, "field 'tvZxpl'", TextView.class);
    // Bound as a plain View with no cast, so any widget class can carry the vZxpl id without
    // breaking this line; the same holds for vZKLZ.
    target.vZxpl = Utils.findRequiredView(source, R.id.vZxpl, "field 'vZxpl'");
    view = Utils.findRequiredView(source, R.id.llZXPL, "field 'llZXPL' and method 'onViewClicked'");
    target.llZXPL = Utils.castView(view, R.id.llZXPL, "field 'llZXPL'", LinearLayout.class);
    llZXPLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZKLZ = Utils.findRequiredViewAsType(source, R.id.tvZKLZ, "field 'tvZKLZ'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.vZKLZ = Utils.findRequiredView(source, R.id.vZKLZ, "field 'vZKLZ'");
    // The pair llZXPL and llZKLZ, and the pair llDESOrder and llASCOrder below, all go to the same
    // handler; only the view id separates them there.
    view = Utils.findRequiredView(source, R.id.llZKLZ, "field 'llZKLZ' and method 'onViewClicked'");
    target.llZKLZ = Utils.castView(view, R.id.llZKLZ, "field 'llZKLZ'", LinearLayout.class);
    llZKLZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDESOrder, "field 'llDESOrder' and method 'onViewClicked'");
    target.llDESOrder = Utils.castView(view, R.id.llDESOrder, "field 'llDESOrder'", LinearLayout.class);
    llDESOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llASCOrder, "field 'llASCOrder' and method 'onViewClicked'");
    target.llASCOrder = Utils.castView(view, R.id.llASCOrder, "field 'llASCOrder'", LinearLayout.class);
    llASCOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both RecyclerViews are only located here; their adapters and layout managers must be set by
    // the activity before they show anything.
    target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
    target.pictureRecycler = Utils.findRequiredViewAsType(source, R.id.pictureRecycler, "field 'pictureRecycler'", RecyclerView.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.llHas = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'llHas'", LinearLayout.class);
    // tvNO is declared as a LinearLayout even though its name suggests text; the cast follows the
    // layout's class, so changing the widget to a TextView would need the activity field changed
    // too.
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNO'", LinearLayout.class);
    target.llForumCompete = Utils.findRequiredViewAsType(source, R.id.llForumCompete, "field 'llForumCompete'", LinearLayout.class);
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    // The SmartRefreshLayout is bound only as a field; its refresh and load listeners are not
    // installed here.
    target.refreshLayouts = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayouts'", SmartRefreshLayout.class);
    target.tvThumbUpEdCount = Utils.findRequiredViewAsType(source, R.id.tvThumbUpEdCount, "field 'tvThumbUpEdCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tvFansCount, "field 'tvFansCount'", TextView.class);
    target.tvConcernCount = Utils.findRequiredViewAsType(source, R.id.tvConcernCount, "field 'tvConcernCount'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
    target.tvLastUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvLastUpdateTime, "field 'tvLastUpdateTime'", TextView.class);
    target.tvForumCompeteTitle = Utils.findRequiredViewAsType(source, R.id.tvForumCompeteTitle, "field 'tvForumCompeteTitle'", TextView.class);
    target.tvWinDescription = Utils.findRequiredViewAsType(source, R.id.tvWinDescription, "field 'tvWinDescription'", TextView.class);
    // Every click-enabled view follows the same three steps: look up the view, cast it into the
    // activity field, and keep the untyped view so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.llAllRedBagLayout, "field 'llAllRedBagLayout' and method 'onViewClicked'");
    target.llAllRedBagLayout = Utils.castView(view, R.id.llAllRedBagLayout, "field 'llAllRedBagLayout'", LinearLayout.class);
    llAllRedBagLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLinQuListView = Utils.findRequiredViewAsType(source, R.id.llLinQuListView, "field 'llLinQuListView'", LinearLayout.class);
    target.lotteryAllLayout = Utils.findRequiredViewAsType(source, R.id.lotteryAllLayout, "field 'lotteryAllLayout'", LinearLayout.class);
    target.redPackStatus = Utils.findRequiredViewAsType(source, R.id.redPackStatus, "field 'redPackStatus'", TextView.class);
    target.userRedPack = Utils.findRequiredViewAsType(source, R.id.userRedPack, "field 'userRedPack'", TextView.class);
    target.sumLayout = Utils.findRequiredViewAsType(source, R.id.sumLayout, "field 'sumLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llShowImageLayout, "field 'llShowImageLayout' and method 'onViewClicked'");
    target.llShowImageLayout = Utils.castView(view, R.id.llShowImageLayout, "field 'llShowImageLayout'", LinearLayout.class);
    llShowImageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.imageContent, "field 'imageContent'", ImageView.class);
    target.llSaveShareLayout = Utils.findRequiredViewAsType(source, R.id.llSaveShareLayout, "field 'llSaveShareLayout'", LinearLayout.class);
    target.tvShareContent = Utils.findRequiredViewAsType(source, R.id.tvShareContent, "field 'tvShareContent'", TextView.class);
    target.ivShareQRImg = Utils.findRequiredViewAsType(source, R.id.ivShareQRImg, "field 'ivShareQRImg'", ImageView.class);
    // Bound only for its click: there is no activity field, so this private reference is the only
    // handle unbind() has on tvShare.
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with tvShare, the activity cannot reach tvSaveImg through a field; it only sees the view
    // as the p0 argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvSaveImg, "method 'onViewClicked'");
    tvSaveImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the lines below can still null
    // the activity's view fields.
    ForumDataDetailsActivity target = this.target;
    // A second call to unbind() throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before any other step, so a call that comes back in during the
    // nulling below fails at the guard above.
    this.target = null;

    // After this point every bound field on the activity reads null, so activity code that runs
    // after unbind must check for null before touching these views.
    target.titleName = null;
    target.titleBack = null;
    target.userHead2 = null;
    target.plContnt = null;
    target.plSubmit = null;
    target.tvDzCount = null;
    target.tvCommentTip = null;
    target.rlBottom1 = null;
    target.userHead1 = null;
    target.tvHistoryPost = null;
    target.tv11 = null;
    target.period = null;
    target.lookHistory = null;
    target.rl_11 = null;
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
    target.tvTitleType = null;
    target.tvTitle = null;
    target.webText = null;
    target.llCanSaiTia = null;
    target.tvZxpl = null;
    target.vZxpl = null;
    target.llZXPL = null;
    target.tvZKLZ = null;
    target.nickName = null;
    target.vZKLZ = null;
    target.llZKLZ = null;
    target.llDESOrder = null;
    target.llASCOrder = null;
    target.latestRecycler = null;
    target.pictureRecycler = null;
    target.llNew = null;
    target.llHas = null;
    target.tvNO = null;
    target.llForumCompete = null;
    target.nested = null;
    target.refreshLayouts = null;
    target.tvThumbUpEdCount = null;
    target.tvFansCount = null;
    target.tvConcernCount = null;
    target.tvTotalScore = null;
    target.tvLastUpdateTime = null;
    target.tvForumCompeteTitle = null;
    target.tvWinDescription = null;
    target.llAllRedBagLayout = null;
    target.llLinQuListView = null;
    target.lotteryAllLayout = null;
    target.redPackStatus = null;
    target.userRedPack = null;
    target.sumLayout = null;
    target.llShowImageLayout = null;
    target.imageContent = null;
    target.llSaveShareLayout = null;
    target.tvShareContent = null;
    target.ivShareQRImg = null;

    // Each listener captures the final target parameter, so removing it breaks the link from the
    // view back to the activity; the view fields are then nulled so this binding no longer holds
    // the views.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    plContntView.setOnClickListener(null);
    plContntView = null;
    plSubmitView.setOnClickListener(null);
    plSubmitView = null;
    tvDzCountView.setOnClickListener(null);
    tvDzCountView = null;
    userHead1View.setOnClickListener(null);
    userHead1View = null;
    tvHistoryPostView.setOnClickListener(null);
    tvHistoryPostView = null;
    lookHistoryView.setOnClickListener(null);
    lookHistoryView = null;
    llZXPLView.setOnClickListener(null);
    llZXPLView = null;
    llZKLZView.setOnClickListener(null);
    llZKLZView = null;
    llDESOrderView.setOnClickListener(null);
    llDESOrderView = null;
    llASCOrderView.setOnClickListener(null);
    llASCOrderView = null;
    llAllRedBagLayoutView.setOnClickListener(null);
    llAllRedBagLayoutView = null;
    llShowImageLayoutView.setOnClickListener(null);
    llShowImageLayoutView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvSaveImgView.setOnClickListener(null);
    tvSaveImgView = null;
  }
}
