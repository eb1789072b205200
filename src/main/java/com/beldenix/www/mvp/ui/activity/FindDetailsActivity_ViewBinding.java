/*
 * Binds the views of FindDetailsActivity's layout to the activity's fields and sends their clicks
 * to the activity, using Butter Knife's Unbinder, Utils and DebouncingOnClickListener. The
 * constructor runs once, after the layout exists. It looks up every id, checks each view's type
 * and writes it into the matching field on the activity. It also wires nineteen clickable views to
 * the activity's single onViewClicked(View) handler. unbind() undoes all of this: it nulls the
 * activity's fields and detaches the listeners. It can run only once per binding.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.beldenix.www.R;
import com.beldenix.www.app.view.CustomJzvdStd;
import com.youth.banner.Banner;

public class FindDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind(). A null value here marks the
     * binding as already released, and a second unbind() call checks for it.
     */
    private FindDetailsActivity target;
    /**
     * Only views that get a click listener are kept in fields like this and the ones below, so
     * unbind() can detach those listeners later. Views bound just to a field need no entry here.
     */
    private View titleBackView;
    private View titleRightTextView;
    private View titleRightImgView;
    private View ivShareView;
    private View ivAttentionView;
    private View ivZanView;
    private View edCommentView;
    private View titleIv1View;
    private View bianjiView;
    private View plContntView;
    private View plSubmitView;
    private View tvNoattentionView;
    private View tvAttentionView;
    private View llLotteryView;
    private View btTouZhuView;
    private View startVideoView;
    private View llZanView;
    private View llShareView;
    private View llShoucanView;

    /**
     * Searches the window's decor view, so every id anywhere in the activity's content is found.
     * This must run after the activity has set its content view, or the first required lookup
     * throws.
     */
    public FindDetailsActivity_ViewBinding(FindDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below is required: a missing id or a view of the wrong class throws
     * IllegalStateException, which ends the constructor with the binding half-applied. The steps
     * run in layout-declaration order only by convention. Their order does not matter, because
     * each one touches a separate field.
     */
    public FindDetailsActivity_ViewBinding(final FindDetailsActivity target, View source) {
        this.target = target;
        // The description text is used only in the error message if the id is missing. "field ...
        // and method ..." marks a view that both fills a field and reports clicks.
        View view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before assigning it. If another
        // class sits under this id in the layout, it throws instead of failing later in the
        // activity.
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        // Kept so unbind() can call setOnClickListener(null) on this exact view.
        this.titleBackView = view;
        // DebouncingOnClickListener lets a click through only when no other click from these
        // listeners is pending in the current frame, so quick double taps across any of the wired
        // views reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here forwards to the same method, so onViewClicked must tell the
                // views apart by v.getId(). A new clickable id needs a branch there as well as a
                // binding here.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one step. No listener is
        // attached and no view is kept in this class, so unbind() only nulls the field.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
        target.titleRightText = Utils.castView(view2, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        this.titleRightTextView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
        target.titleRightImg = Utils.castView(view3, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        this.titleRightImgView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view4, R.id.iv_share, "field 'ivShare'", ImageView.class);
        this.ivShareView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onViewClicked'");
        target.ivAttention = Utils.castView(view5, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
        this.ivAttentionView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
        target.ivZan = Utils.castView(view6, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        this.ivZanView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.ed_comment, "field 'edComment' and method 'onViewClicked'");
        // Cast as TextView, so any view class that extends TextView in the layout passes the
        // check.
        target.edComment = Utils.castView(view7, R.id.ed_comment, "field 'edComment'", TextView.class);
        this.edCommentView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // findbanner, banner and top_banner are three separate Banner views under three ids. Each
        // field receives only the view with its own id.
        target.findbanner = Utils.findRequiredViewAsType(source, R.id.findbanner, "field 'findbanner'", Banner.class);
        View view8 = Utils.findRequiredView(source, R.id.title_iv1, "field 'titleIv1' and method 'onViewClicked'");
        target.titleIv1 = Utils.castView(view8, R.id.title_iv1, "field 'titleIv1'", ImageView.class);
        this.titleIv1View = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.titleMrjx = Utils.findRequiredViewAsType(source, R.id.title_mrjx, "field 'titleMrjx'", TextView.class);
        target.readNum = Utils.findRequiredViewAsType(source, R.id.read_num, "field 'readNum'", TextView.class);
        target.titleZanIv = Utils.findRequiredViewAsType(source, R.id.title_zan_iv, "field 'titleZanIv'", ImageView.class);
        target.titleZanTv = Utils.findRequiredViewAsType(source, R.id.title_zan_tv, "field 'titleZanTv'", TextView.class);
        target.titleCommentIv = Utils.findRequiredViewAsType(source, R.id.title_comment_iv, "field 'titleCommentIv'", ImageView.class);
        target.titleCommentTv = Utils.findRequiredViewAsType(source, R.id.title_comment_tv, "field 'titleCommentTv'", TextView.class);
        target.titleHeartIv = Utils.findRequiredViewAsType(source, R.id.title_heart_iv, "field 'titleHeartIv'", ImageView.class);
        target.titleHeartTv = Utils.findRequiredViewAsType(source, R.id.title_heart_tv, "field 'titleHeartTv'", TextView.class);
        target.rlRmpl = Utils.findRequiredViewAsType(source, R.id.rl_rmpl, "field 'rlRmpl'", TextView.class);
        target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
        target.rlZxpl = Utils.findRequiredViewAsType(source, R.id.rl_zxpl, "field 'rlZxpl'", TextView.class);
        target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.llHas = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'llHas'", LinearLayout.class);
        target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
        target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
        // bianji is a TextView that is also clickable, so it takes both a field and a listener,
        // like the image buttons above.
        View view9 = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'onViewClicked'");
        target.bianji = Utils.castView(view9, R.id.bianji, "field 'bianji'", TextView.class);
        this.bianjiView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNO = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNO'", LinearLayout.class);
        // The layout id is refresh_layouts-style "refreshLayouts" while the field and message say
        // refreshLayout. A rename in the layout must use the id, not the field name.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
        View view10 = Utils.findRequiredView(source, R.id.pl_contnt, "field 'plContnt' and method 'onViewClicked'");
        // An EditText that also gets a click listener. Taps reach onViewClicked through the
        // debouncer while focus and typing behave as usual.
        target.plContnt = Utils.castView(view10, R.id.pl_contnt, "field 'plContnt'", EditText.class);
        this.plContntView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.pl_submit, "field 'plSubmit' and method 'onViewClicked'");
        target.plSubmit = Utils.castView(view11, R.id.pl_submit, "field 'plSubmit'", TextView.class);
        this.plSubmitView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_no_attention and tv_attention are separate ids, each with its own listener. Both
        // report to the same handler, which has to tell them apart by id.
        View view12 = Utils.findRequiredView(source, R.id.tv_no_attention, "field 'tvNoattention' and method 'onViewClicked'");
        target.tvNoattention = Utils.castView(view12, R.id.tv_no_attention, "field 'tvNoattention'", TextView.class);
        this.tvNoattentionView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
        target.tvAttention = Utils.castView(view13, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        this.tvAttentionView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
        // The field is webText, while the id is web_bannertext. Only the id has to match the
        // layout.
        target.webText = Utils.findRequiredViewAsType(source, R.id.web_bannertext, "field 'webText'", WebView.class);
        target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
        target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'rl11'", RelativeLayout.class);
        // tv1 and tv_1 (and the pairs up to 7) are different ids bound to different fields. All
        // are TextView, so swapping two ids in the layout passes the type check without any error.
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
        View view14 = Utils.findRequiredView(source, R.id.ll_lottery, "field 'llLottery' and method 'onViewClicked'");
        target.llLottery = Utils.castView(view14, R.id.ll_lottery, "field 'llLottery'", LinearLayout.class);
        this.llLotteryView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
        // The only view cast to Button. The layout must declare a Button or a subclass under
        // btTouZhu.
        target.btTouZhu = Utils.castView(view15, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
        this.btTouZhuView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.failVideo = Utils.findRequiredViewAsType(source, R.id.fail_video, "field 'failVideo'", RelativeLayout.class);
        // startVideo is clickable, while the neighbouring failVideo, preVideo and ivVideoImage are
        // bound only to fields.
        View view16 = Utils.findRequiredView(source, R.id.start_video, "field 'startVideo' and method 'onViewClicked'");
        target.startVideo = Utils.castView(view16, R.id.start_video, "field 'startVideo'", ImageView.class);
        this.startVideoView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.ivVideoImage, "field 'ivVideoImage'", ImageView.class);
        target.preVideo = Utils.findRequiredViewAsType(source, R.id.pre_video, "field 'preVideo'", RelativeLayout.class);
        // Cast to the app's CustomJzvdStd, so the layout must use that class or a subclass under
        // jz_video. A plain view there throws at bind time.
        target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", CustomJzvdStd.class);
        target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
        target.textListAdvertRecycler = Utils.findRequiredViewAsType(source, R.id.textListAdvertRecycler, "field 'textListAdvertRecycler'", RecyclerView.class);
        // Bound for clicks only: the message names just the method, and no field on the activity
        // is set. The lookup is still required, so the layout must contain ll_zan.
        View view17 = Utils.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
        this.llZanView = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like ll_zan: click-only and required, held here only so its listener can be removed.
        View view18 = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        this.llShareView = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view19 = Utils.findRequiredView(source, R.id.ll_shoucan, "method 'onViewClicked'");
        this.llShoucanView = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the binding. The first call clears everything, and any later call throws
     * IllegalStateException("Bindings already cleared.").
     */
    @Override
    public void unbind() {
        // Copied to a local because the field is cleared before the activity's fields are nulled
        // through it.
        FindDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else. If a later step throws, the binding still counts as
        // released and a retry fails at the null check.
        this.target = null;
        // Every field the constructor filled is set back to null, so the activity holds no views
        // after this. Code in the activity that runs after unbind() and reads these fields sees
        // null.
        target.titleBack = null;
        target.titleName = null;
        target.titleRightText = null;
        target.titleRightImg = null;
        target.ivShare = null;
        target.ivAttention = null;
        target.ivZan = null;
        target.edComment = null;
        target.rlBottom = null;
        target.findbanner = null;
        target.titleIv1 = null;
        target.userName = null;
        target.titleMrjx = null;
        target.readNum = null;
        target.titleZanIv = null;
        target.titleZanTv = null;
        target.titleCommentIv = null;
        target.titleCommentTv = null;
        target.titleHeartIv = null;
        target.titleHeartTv = null;
        target.rlRmpl = null;
        target.hotRecycler = null;
        target.rlZxpl = null;
        target.latestRecycler = null;
        target.time = null;
        target.llHas = null;
        target.llHot = null;
        target.llNew = null;
        target.bianji = null;
        target.tvNO = null;
        target.refreshLayout = null;
        target.banner = null;
        target.rlBanner = null;
        target.plContnt = null;
        target.plSubmit = null;
        target.tvNoattention = null;
        target.tvAttention = null;
        target.top_banner = null;
        target.webText = null;
        target.period = null;
        target.rl11 = null;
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
        target.llLottery = null;
        target.btTouZhu = null;
        target.failVideo = null;
        target.startVideo = null;
        target.ivVideoImage = null;
        target.preVideo = null;
        target.jzVideo = null;
        target.ll_video = null;
        target.textListAdvertRecycler = null;
        // Detaching removes the anonymous listeners, which hold the activity through the captured
        // target. These nineteen fields are all non-null here because the constructor either set
        // every one or threw before a binding existed.
        this.titleBackView.setOnClickListener(null);
        this.titleBackView = null;
        this.titleRightTextView.setOnClickListener(null);
        this.titleRightTextView = null;
        this.titleRightImgView.setOnClickListener(null);
        this.titleRightImgView = null;
        this.ivShareView.setOnClickListener(null);
        this.ivShareView = null;
        this.ivAttentionView.setOnClickListener(null);
        this.ivAttentionView = null;
        this.ivZanView.setOnClickListener(null);
        this.ivZanView = null;
        this.edCommentView.setOnClickListener(null);
        this.edCommentView = null;
        this.titleIv1View.setOnClickListener(null);
        this.titleIv1View = null;
        this.bianjiView.setOnClickListener(null);
        this.bianjiView = null;
        this.plContntView.setOnClickListener(null);
        this.plContntView = null;
        this.plSubmitView.setOnClickListener(null);
        this.plSubmitView = null;
        this.tvNoattentionView.setOnClickListener(null);
        this.tvNoattentionView = null;
        this.tvAttentionView.setOnClickListener(null);
        this.tvAttentionView = null;
        this.llLotteryView.setOnClickListener(null);
        this.llLotteryView = null;
        this.btTouZhuView.setOnClickListener(null);
        this.btTouZhuView = null;
        this.startVideoView.setOnClickListener(null);
        this.startVideoView = null;
        // The three click-only views: no activity field to null, just the listener and the
        // reference held here.
        this.llZanView.setOnClickListener(null);
        this.llZanView = null;
        this.llShareView.setOnClickListener(null);
        this.llShareView = null;
        this.llShoucanView.setOnClickListener(null);
        this.llShoucanView = null;
    }
}
