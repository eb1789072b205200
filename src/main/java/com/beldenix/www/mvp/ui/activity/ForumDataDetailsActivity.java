/*
 * Shows one forum post with its comment list, and lets the user like the post, comment and reply,
 * claim a red packet and share or save an image of the post. Each resume sends two POST requests,
 * one for the post detail and one for a page of comments; each JSON reply is parsed with Gson into
 * a BaseResponse, and the bound views are filled from it. Shared fields carry state between calls:
 * relatedId names the post for the detail, comment-list and share requests; pageNum, sort,
 * onlyAuthor and maxId shape the comment query; forumDetailsBean holds the last parsed post that
 * the click handlers read. A like, a top-level comment or a CommentEvent with a non-zero toggle
 * resets maxId and calls onResume again, which reloads both the post and the first comment page,
 * while a reply to a comment is inserted into the list in place. Share draws one layout into a
 * bitmap as a preview, and save first reports the share to the server, then draws a second layout
 * and writes it to the gallery.
 */
package com.beldenix.www.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.event.CommentEvent;
import com.beldenix.www.app.utils.KeyboardUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.SaveBitmapToPhoto;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.BottomCommentDialog;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;
import com.beldenix.www.mvp.model.bean.forum.ForumDetailsBean;
import com.beldenix.www.mvp.ui.adapter.ForumDetailPictureAdapter;
import com.beldenix.www.mvp.ui.adapter.HotCommentAdapter;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Passed to HotCommentAdapter as both of its listeners, so the adapter calls childClick for taps
 * inside reply rows and click for taps on top-level comment rows.
 */
public class ForumDataDetailsActivity extends AppCompatActivity implements HotCommentAdapter.ChildClickListener, HotCommentAdapter.OnClick {

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.tvHistoryPost)
    TextView tvHistoryPost;
    @BindView(R.id.userHead1)
    ImageView userHead1;
    @BindView(R.id.llAllRedBagLayout)
    LinearLayout llAllRedBagLayout;
    @BindView(R.id.userHead2)
    ImageView userHead2;
    @BindView(R.id.llCanSaiTia)
    LinearLayout llCanSaiTia;
    @BindView(R.id.tv_dz_count)
    TextView tvDzCount;
    @BindView(R.id.tvLastUpdateTime)
    TextView tvLastUpdateTime;
    @BindView(R.id.lottery_all_layout)
    LinearLayout lotteryAllLayout;
    @BindView(R.id.tv_comment_tip)
    TextView tvCommentTip;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.period)
    TextView period;
    /**
     * tv1 to tv7 are the seven number cells; initViewList puts them into numberViews in this
     * order, so index i matches the i-th number of a draw record.
     */
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    /**
     * tv_1 to tv_7 are the label cells under the number cells; wuxingViews keeps them in the same
     * order as numberViews, so one index addresses one ball and its label.
     */
    @BindView(R.id.tv__1)
    TextView tv_1;
    @BindView(R.id.tv__2)
    TextView tv_2;
    @BindView(R.id.tv__3)
    TextView tv_3;
    @BindView(R.id.tv__4)
    TextView tv_4;
    @BindView(R.id.tv__5)
    TextView tv_5;
    @BindView(R.id.tv__6)
    TextView tv_6;
    @BindView(R.id.tv__7)
    TextView tv_7;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.look_history)
    TextView lookHistory;
    /**
     * Only one of llASCOrder and llDESOrder is visible at a time; a tap on the visible one hides
     * it, shows the other and sets sort to the matching value.
     */
    @BindView(R.id.llASCOrder)
    LinearLayout llASCOrder;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvWinDescription)
    TextView tvWinDescription;
    @BindView(R.id.imageContent)
    ImageView imageContent;
    @BindView(R.id.ivShareQRImg)
    ImageView ivShareQRImg;
    @BindView(R.id.tvTitleType)
    TextView tvTitleType;
    @BindView(R.id.redPackStatus)
    TextView redPackStatus;
    @BindView(R.id.userRedPack)
    TextView userRedPack;
    @BindView(R.id.llDESOrder)
    LinearLayout llDESOrder;
    @BindView(R.id.latest_recycler)
    RecyclerView latestRecycler;
    @BindView(R.id.llZKLZ)
    LinearLayout llZKLZ;
    @BindView(R.id.tvZKLZ)
    TextView tvZKLZ;
    /**
     * Bound to the lotteryNumber id; the detail reply clears this container and inflates one row
     * into it for each red packet claim.
     */
    @BindView(R.id.lotteryNumber)
    LinearLayout llLinQuListView;
    @BindView(R.id.vZKLZ)
    View vZKLZ;
    @BindView(R.id.llZXPL)
    LinearLayout llZXPL;
    @BindView(R.id.tvZxpl)
    TextView tvZxpl;
    @BindView(R.id.vZxpl)
    View vZxpl;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.rl_11)
    RelativeLayout rl_11;
    @BindView(R.id.pl_contnt)
    EditText plContnt;
    @BindView(R.id.pl_submit)
    TextView plSubmit;
    @BindView(R.id.ll_bottom1)
    LinearLayout rlBottom1;
    @BindView(R.id.llShowImageLayout)
    LinearLayout llShowImageLayout;
    @BindView(R.id.tvShareContent)
    TextView tvShareContent;
    @BindView(R.id.tvTotalScore)
    TextView tvTotalScore;
    @BindView(R.id.tvFansCount)
    TextView tvFansCount;
    @BindView(R.id.tvConcernCount)
    TextView tvConcernCount;
    @BindView(R.id.tvThumbUpEdCount)
    TextView tvThumbUpEdCount;
    @BindView(R.id.llSaveShareLayout)
    LinearLayout llSaveShareLayout;
    @BindView(R.id.tv_no)
    LinearLayout tvNO;
    @BindView(R.id.web_text)
    WebView webText;
    @BindView(R.id.forum_compete)
    LinearLayout llForumCompete;
    @BindView(R.id.pictureRecycler)
    RecyclerView pictureRecycler;
    @BindView(R.id.tvForumCompeteTitle)
    TextView tvForumCompeteTitle;
    @BindView(R.id.refreshLayouts)
    SmartRefreshLayout refreshLayouts;
    @BindView(R.id.llHas)
    LinearLayout llHas;
    @BindView(R.id.llNew)
    LinearLayout llNew;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.sumLayout)
    LinearLayout sumLayout;

    /**
     * Set from each successful detail reply and null until the first one arrives; the click
     * handlers and the picture click listener read the post from here.
     */
    ForumDetailsBean forumDetailsBean;

    /**
     * Built only once: after it holds pictures, later detail replies return before the picture
     * block, so the grid keeps its first layout and data.
     */
    ForumDetailPictureAdapter findAdapter;
    private HotCommentAdapter latestCommentAdapter;

    /**
     * Sent as the onlyAuthor parameter; "1" is set by the llZKLZ tab and "0" by the llZXPL tab,
     * and each tab returns early when its value is already set, so no duplicate reload happens.
     */
    String onlyAuthor = "0";
    /**
     * Starts as the intent's authorId extra and is replaced by the userId of each detail reply;
     * the history-post screen receives it as userId.
     */
    String authorId = "0";
    /**
     * The post id from the intent's "id" extra; it keeps "0" when the intent has no extras at all.
     */
    String relatedId = "0";

    /**
     * One-based page for the comment list: reset to 1 by resume, refresh, sort and tab changes,
     * raised by load-more, and lowered again when a later page fails.
     */
    int pageNum = 1;
    /**
     * Sent as the sort parameter: llASCOrder sets 1 and llDESOrder sets 0, and both tab switches
     * reset it to 0.
     */
    int sort = 0;
    /**
     * The running post detail request, disposed when this screen is destroyed.
     */
    private Disposable detailDisposable;
    /**
     * The running share card request, disposed when this screen is destroyed.
     */
    private Disposable shareInfoDisposable;

    /**
     * The SuppressLint covers the setJavaScriptEnabled call on the post's WebView in
     * getRequestNoticeDetail.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_data_details);
        ButterKnife.bind(this);
        // A placeholder title that stays in place until a detail reply writes the period into the
        // title.
        titleName.setText("-----");
        // When the intent carries no extras, authorId and relatedId keep their "0" defaults.
        if (getIntent().getExtras() != null) {
            authorId = getIntent().getExtras().getString("authorId");//标题作者用户id
            relatedId = getIntent().getExtras().getString("id");//帖子id
        }
        // Falls back to AppConstants.lotteryType; this field only feeds the history screen's
        // intent, while every request header here reads AppConstants.lotteryType directly.
        lotteryType = getIntent().getIntExtra("lotteryType", AppConstants.lotteryType);
        // initData must come first: it builds the number view lists, the comment adapter and the
        // refresh listeners that the replies of both requests rely on.
        initData();
        // The share card is fetched only once per creation; the detail and the comments are loaded
        // by onResume, which the system also calls right after onCreate.
        requestShareInfo();
    }
    /**
     * Runs on each return to this screen and is also called directly as a full reload after a
     * like, a top-level comment or a toggling CommentEvent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum=1;
        // Closes a shared loading dialog left open by an earlier request before the two requests
        // below open it again through showLoading.
        if (DialogUtils.mLoadingDialog != null && DialogUtils.mLoadingDialog.isShowing()) {
            DialogUtils.cancelDialogForLoading();
        }
        getRequestNoticeDetail();
        getRequestListComm();
    }
    /**
     * Wires the screen once: fills the two number view lists, puts the comment adapter on a
     * vertical list and hooks the pull and load-more gestures.
     */
    public void initData() {
        initViewList();
        latestRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The activity is passed as both listeners, so every row tap returns to childClick or
        // click below.
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this);
        latestRecycler.setAdapter(latestCommentAdapter);
        // A pull reloads both the post and the first comment page; each reply's hideLoading ends
        // the refresh animation.
        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getRequestNoticeDetail();
                getRequestListComm();
            }
        };
        // Load-more fetches only the next comment page; pageNum is raised before the request, and
        // the request's onError lowers it again if the page fails.
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum = pageNum + 1;
                getRequestListComm();
            }
        };
        refreshLayouts.setOnRefreshListener(onRefreshListener);
        refreshLayouts.setOnLoadMoreListener(onLoadMoreListener);
    }

    //获取论坛详情
    public void getRequestNoticeDetail() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("forumId", relatedId);
        map.put("token", SPUtils.getInstance().getString("token"));
        // EasyHttp builds a form POST; the lotteryType header comes from AppConstants and not from
        // this screen's lotteryType field.
        PostRequest subscribe = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/detail")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "");
        // The returned Disposable is kept so onDestroy can cancel a reply still in flight; each
        // call overwrites it, so only the latest detail request is kept.
        detailDisposable = subscribe.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    // The anonymous TypeToken subclass keeps the generic argument at runtime, so
                    // Gson builds ForumDetailsBean objects inside the BaseResponse instead of
                    // plain maps.
                    Type type = new TypeToken<BaseResponse<ForumDetailsBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResponse<ForumDetailsBean> list = gson.fromJson(response, type);
                    if (list.isSuccess()) {
                        forumDetailsBean = list.getData();
                        if (null != forumDetailsBean) {
                            // Replaces the id taken from the intent with the author id from the
                            // server.
                            authorId = forumDetailsBean.getUserId() + "";//标题作者用户id
                            titleName.setText("第" + forumDetailsBean.getPeriod() + "期");
                            tvTitle.setText(forumDetailsBean.getTitle());
                            nickName.setText(forumDetailsBean.getNickname() + "");

                            // Both avatars load the same head picture URL, cropped to a circle and
                            // then center-cropped, and fall back to the default user icon when the
                            // load fails.
                            Glide.with(ForumDataDetailsActivity.this)
                                    .load(forumDetailsBean.getHeadPic())
                                    .apply(new RequestOptions().transforms(new CircleCrop(), new CenterCrop())
                                            .error(R.mipmap.ic_user_normal))
                                    .into(userHead1);
                            Glide.with(ForumDataDetailsActivity.this)
                                    .load(forumDetailsBean.getHeadPic())
                                    .apply(new RequestOptions().transforms(new CircleCrop(), new CenterCrop())
                                            .error(R.mipmap.ic_user_normal))
                                    .into(userHead2);

                            tvDzCount.setText(forumDetailsBean.getThumbUpCount() + "");
                            tvCommentTip.setText(forumDetailsBean.getCommentCount() + "");
                            tvThumbUpEdCount.setText(forumDetailsBean.getThumbUpEdCount() + "");
                            tvFansCount.setText(forumDetailsBean.getFansCount() + "");
                            tvConcernCount.setText(forumDetailsBean.getConcernCount() + "");
                            tvTotalScore.setText(forumDetailsBean.getTotalScore() + "");
                            tvLastUpdateTime.setText("最后更新时间：" + forumDetailsBean.getLastUpdateTime());

                            // A redPacket value of 1 shows the red packet block; displayStatus 2
                            // marks it as claimed, 1 offers to claim it, and any other value
                            // reports it as used up.
                            if (forumDetailsBean.getRedPacket() == 1) {
                                llAllRedBagLayout.setVisibility(View.VISIBLE);
                                userRedPack.setText(forumDetailsBean.getNickname() + "的红包");
                                if (forumDetailsBean.getDisplayStatus() == 2) {
                                    redPackStatus.setText("已领取");
                                } else {
                                    redPackStatus.setText((forumDetailsBean.getDisplayStatus() == 1) ? "领取红包" : "已被领完");
                                }
                                // The rows are cleared first because this reply arrives again on
                                // every resume and refresh; without the clear, each reload would
                                // append a second set of claim rows.
                                llLinQuListView.removeAllViews();
                                if (forumDetailsBean.getRedPacketDetail() != null) {
                                    List<ForumDetailsBean.RedPacketDetailBean.ListBean> listBeans = forumDetailsBean.getRedPacketDetail().getList();
                                    // An empty or missing claim list hides the container, and each
                                    // claim becomes one inflated row with the claimer's name, the
                                    // post author's name and the amount followed by the yuan sign.
                                    if (listBeans != null && listBeans.size() > 0) {
                                        llLinQuListView.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < listBeans.size(); i++) {
                                            View view = LayoutInflater.from(ForumDataDetailsActivity.this).inflate(R.layout.details_redpack_item_layout, null);
                                            TextView nickName = view.findViewById(R.id.nickName);
                                            TextView tvMoney = view.findViewById(R.id.tvMoney);
                                            TextView nickName2 = view.findViewById(R.id.nickName2);
                                            nickName.setText(listBeans.get(i).getUsername() + "");
                                            nickName2.setText(forumDetailsBean.getNickname() + "");
                                            tvMoney.setText(listBeans.get(i).getAmount() + "元");
                                            llLinQuListView.addView(view);
                                        }
                                    } else {
                                        llLinQuListView.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                llAllRedBagLayout.setVisibility(View.GONE);
                            }
                            //是否参加标题赛，1-是
                            llCanSaiTia.setVisibility(forumDetailsBean.getCompete() == 1 ? View.VISIBLE : View.GONE);
                            if (forumDetailsBean.getCompete() == 1) {
                                tvForumCompeteTitle.setText(forumDetailsBean.getForumCompeteTitle() + "");//标题赛标题
                                if (!TextUtils.isEmpty(forumDetailsBean.getWinDescription())) {
                                    //获奖说明
                                    tvWinDescription.setVisibility(View.VISIBLE);
                                    tvWinDescription.setText(forumDetailsBean.getWinDescription() + "");
                                } else {
                                    tvWinDescription.setVisibility(View.GONE);
                                }

                                // Needs forumDetailsBean to be set already, because it reads the
                                // compete options from that field and not from a parameter.
                                showCanSaiListView();
                            }
                            tvTitleType.setVisibility(forumDetailsBean.getCompete() == 1 ? View.VISIBLE : View.GONE);
                            Drawable drawable;
                            // thumbUp == 1 means the current user has liked the post, so the
                            // filled like icon is used.
                            if (forumDetailsBean.getThumbUp() == 1) {
                                drawable = getResources().getDrawable(R.mipmap.dianzan3_yes);
                            } else {
                                drawable = getResources().getDrawable(R.mipmap.dianzan3);
                            }
                            // setCompoundDrawables draws nothing for a drawable without bounds, so
                            // the bounds are set to the drawable's minimum size first.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvDzCount.setCompoundDrawables(null, drawable, null, null);


                            webText.setVisibility(View.VISIBLE);
                            String data = forumDetailsBean.getContent();
                            WebSettings webSettings = webText.getSettings();
                            webSettings.setSupportZoom(false);// 不支持缩放
                            webSettings.setBuiltInZoomControls(true);
                            webSettings.setDisplayZoomControls(false);//隐藏缩放控件
                            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            webSettings.setLoadWithOverviewMode(true);
                            webSettings.setDefaultTextEncodingName("utf-8");
                            // JavaScript is turned on for the HTML body; the wrapper added below
                            // uses an inline onselectstart handler.
                            webSettings.setJavaScriptEnabled(true);
                            if (!TextUtils.isEmpty(data)) {
                                webText.setVisibility(View.VISIBLE);
                            }
                            // Wraps the body in an anchor whose onselectstart handler returns
                            // false, so text selection cannot start inside the post.
                            data = "<a onselectstart = \"return false\">" + data + "</a>";
                            // Each image tag gets sizing attributes so pictures fit the page
                            // width: for example, <img src="a.png"> becomes <img height="auto";
                            // width="100%" src="a.png">.
                            String replace = data.replace("<img", "<img height=\"auto\"; width=\"100%\"");
                            // A null base URL loads the string as a standalone document with UTF-8
                            // text.
                            webText.loadDataWithBaseURL(null, replace, "text/html; charset=UTF-8", "utf-8", null);

                            // The draw number row is shown only when the post carries a lottery
                            // record.
                            if (forumDetailsBean.getLotteryRecord() != null) {
                                lotteryAllLayout.setVisibility(View.VISIBLE);
                                refreshNumberView(forumDetailsBean.getLotteryRecord());
                            } else {
                                lotteryAllLayout.setVisibility(View.GONE);

                            }

                            // When the grid already holds pictures, the rest is skipped, so later
                            // reloads never rebuild the grid or replace its data.
                            if (null != findAdapter && findAdapter.getData().size() > 0) {
                                return;
                            }

                            // A post without pictures hides the grid and stops here, before any
                            // adapter is created; a later reply that has pictures can still build
                            // it.
                            if (forumDetailsBean.getPictureList() != null && forumDetailsBean.getPictureList().size() > 0) {
                                pictureRecycler.setVisibility(View.VISIBLE);
                            } else {
                                pictureRecycler.setVisibility(View.GONE);
                                return;
                            }

                            // One, two or four pictures use two columns and every other count uses
                            // three; for example, four pictures fill a two-by-two grid, while five
                            // fill a row of three and a row of two.
                            int spanCount = 3;
                            if (forumDetailsBean.getPictureList().size() == 1 || forumDetailsBean.getPictureList().size() == 2 || forumDetailsBean.getPictureList().size() == 4) {
                                spanCount = 2;
                            }
                            pictureRecycler.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
                            pictureRecycler.setHasFixedSize(true);
                            findAdapter = new ForumDetailPictureAdapter();
                            findAdapter.setEmptyView(R.layout.null_view, pictureRecycler);
                            pictureRecycler.setAdapter(findAdapter);
                            // A tap sends the whole post as JSON, along with the tapped index, to
                            // the picture list screen, which can then page through every picture.
                            findAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Gson gson = new Gson();
                                    Intent intent = new Intent(ForumDataDetailsActivity.this, ForumPictureListActivity.class);
                                    intent.putExtra("title", forumDetailsBean.getTitle() + "");
                                    intent.putExtra("data", gson.toJson(forumDetailsBean));
                                    intent.putExtra("position", position);
                                    startActivity(intent);
                                }
                            });
                            // The data is set after the click listener, so the first rows shown
                            // already respond to taps.
                            findAdapter.setNewData(forumDetailsBean.getPictureList());
                        }
                    } else {
                        // When the server reports failure, its subMsg is shown instead of the
                        // post.
                        Utils.myShowToast(ForumDataDetailsActivity.this, list.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Rebuilds the compete block: one inflated row per compete option, with the option name and a
     * colon, followed by all its values joined by dashes and the winning value in red.
     */
    private void showCanSaiListView() {

        llForumCompete.removeAllViews();

        for (int i = 0; i < forumDetailsBean.getForumCompete().size(); i++) {
            ForumDetailsBean.ForumCompeteBean forumCompeteBean = forumDetailsBean.getForumCompete().get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.forum_data_details_sub_layout, null);
            TextView tvName = view.findViewById(R.id.tvName);
            TextView tvValue = view.findViewById(R.id.tvValue);
            tvName.setText(forumCompeteBean.getCompeteOptionName() + ":");

            //获取所有的值然后拼接
            String values = "";
            // compareValues keeps the value whose result is 1, and start keeps where it begins in
            // the final joined string; a start of -1 is never used because the span is only
            // applied when compareValues is non-empty.
            String compareValues = "";
            int start = -1;

            // start is read before the dash is appended, which equals the index after the leading
            // dash is removed; for example, values A, BB (result 1), C build "-A-BB-C", start is
            // 2, the text becomes "A-BB-C", and the red span covers 2 to 4, which is "BB".
            if (forumCompeteBean.getValue() != null) {
                //result为1的为高亮数据
                for (int j = 0; j < forumCompeteBean.getValue().size(); j++) {
                    // When more than one value has result 1, the last one wins, because both
                    // compareValues and start are overwritten.
                    if (forumCompeteBean.getValue().get(j).getResult() == 1) {
                        compareValues = forumCompeteBean.getValue().get(j).getValue();
                        start = values.length();
                    }
                    values = values + "-" + forumCompeteBean.getValue().get(j).getValue();
                }
            }
            // Removes only the single leading dash that the first append added; an option with no
            // values keeps an empty string.
            if (values.length() > 0) {
                values = values.substring(1, values.length());
            }

            //保留 compareValues 在 values中的开始和结束位置
            if (compareValues.length() > 0) {
                int s = start;
                int e = s + compareValues.length();

                //需要显示的内容--->非空
                SpannableStringBuilder builder = new SpannableStringBuilder(values);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                builder.setSpan(redSpan, s, e, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvValue.setText(builder);
            } else {
                // Without a winning value, the joined text is shown plainly without any span.
                tvValue.setText(values);
            }
            llForumCompete.addView(view);
        }
    }

    /**
     * ButterKnife routes taps on every listed id into this method, which switches on the id of the
     * tapped view.
     */
    @OnClick({R.id.title_back, R.id.llDESOrder, R.id.llASCOrder, R.id.tvShare, R.id.look_history, R.id.tvHistoryPost,
            R.id.tv_dz_count, R.id.llZKLZ, R.id.llZXPL, R.id.pl_contnt, R.id.pl_submit, R.id.tvSaveImg,
            R.id.llShowImageLayout, R.id.llAllRedBagLayout, R.id.userHead1})
    public void onViewClicked(View view) {
        Map<String, Object> params = null;
        Map<String, Object> params2 = null;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.llShowImageLayout:
                llShowImageLayout.setVisibility(View.GONE);
                break;
            // Ascending order: the button swaps to show the descending button, sort becomes 1, and
            // the comment list reloads from page 1 while the post itself is not reloaded.
            case R.id.llASCOrder://升序
                llDESOrder.setVisibility(View.VISIBLE);
                llASCOrder.setVisibility(View.GONE);
                sort = 1;
                pageNum = 1;
                getRequestListComm();
                break;
            // Descending order: the button swaps back, sort becomes 0, and the comment list
            // reloads from page 1.
            case R.id.llDESOrder://降序
                llDESOrder.setVisibility(View.GONE);
                llASCOrder.setVisibility(View.VISIBLE);
                sort = 0;
                pageNum = 1;
                getRequestListComm();
                break;
            case R.id.tvHistoryPost:
                Intent intent = new Intent(this, ForumHistoryPostActivity.class);
                intent.putExtra("userId", authorId + "");
                startActivity(intent);
                break;

            // A like on the post itself uses type 14 and the post id; the current thumbUp state
            // picks like when it is 0 and cancel otherwise, and nothing happens before the post
            // has loaded.
            case R.id.tv_dz_count: //点赞或取消点赞
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    if (null != forumDetailsBean) {
                        params2 = new HashMap<>();
                        params2.put("token", SPUtils.getInstance().getString("token"));
                        params2.put("relatedId", relatedId + "");
                        params2.put("type", 14);
                        if (forumDetailsBean.getThumbUp() == 0) {
                            getRequestListZan(params2, true);
                        } else {
                            getRequestListZan(params2, false);
                        }
                    }
                } else {
                    // Without a saved token, each protected action only opens the login dialog and
                    // sends no request.
                    loginDialog = new LoginDialog().showDialog(ForumDataDetailsActivity.this);
                }

                break;

            // operationType 1 tries to claim the packet; any other value opens the packet's detail
            // screen with its redPacketId.
            case R.id.llAllRedBagLayout:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    if (forumDetailsBean.getOperationType() == 1) {
                        getRequestGrabRedPacket();
                    } else {
                        Intent intent1 = new Intent(this, ForumRedPacketDetailActivity.class);
                        intent1.putExtra("redId", forumDetailsBean.getRedPacketId());
                        startActivity(intent1);
                    }
                } else {
                    loginDialog = new LoginDialog().showDialog(ForumDataDetailsActivity.this);
                }
                break;
            case R.id.look_history://查看历史数据
                Intent intent2 = new Intent(this, LotteryHistoryActivity.class);
                intent2.putExtra("lotteryType", lotteryType);
                startActivity(intent2);
                break;
            // The avatar opens the author's home page only after the post has loaded, because the
            // user id comes from forumDetailsBean.
            case R.id.userHead1:
                if (forumDetailsBean == null) {
                    break;
                }
                Intent intent3 = new Intent(this, ForumUserHomeActivity.class);
                intent3.putExtra("userId", forumDetailsBean.getUserId() + "");
                startActivity(intent3);
                break;
            // Switches to author-only comments: the tab colors flip, the page and the sort reset,
            // and the ascending button is shown again to match sort 0.
            case R.id.llZKLZ:
                if ("1".equals(onlyAuthor)) {
                    return;
                }
                tvZKLZ.setTextColor(getResources().getColor(R.color.color_e10000));
                vZKLZ.setBackgroundColor(getResources().getColor(R.color.color_e10000));

                tvZxpl.setTextColor(getResources().getColor(R.color.black));
                vZxpl.setBackgroundColor(getResources().getColor(R.color.white));
                onlyAuthor = "1";
                pageNum = 1;
                sort = 0;

                llDESOrder.setVisibility(View.GONE);
                llASCOrder.setVisibility(View.VISIBLE);
                getRequestListComm();
                break;
            // Switches back to all comments with the same resets as the author-only tab.
            case R.id.llZXPL:
                if ("0".equals(onlyAuthor)) {
                    return;
                }

                tvZxpl.setTextColor(getResources().getColor(R.color.color_e10000));
                vZxpl.setBackgroundColor(getResources().getColor(R.color.color_e10000));

                tvZKLZ.setTextColor(getResources().getColor(R.color.black));
                vZKLZ.setBackgroundColor(getResources().getColor(R.color.white));
                onlyAuthor = "0";
                pageNum = 1;
                sort = 0;

                llDESOrder.setVisibility(View.GONE);
                llASCOrder.setVisibility(View.VISIBLE);
                getRequestListComm();
                break;
            // A tap on the input while logged out only opens the login dialog; typing itself is
            // not blocked.
            case R.id.pl_contnt: //评论内容
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            // Sends a top-level comment on the post with type 14; the -1 positions make
            // commitCommonSuccess reload the whole screen instead of inserting the comment
            // locally.
            case R.id.pl_submit://提交评论
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    if (TextUtils.isEmpty(plContnt.getText())) {
                        ToastUtils.showMessage(this, "评论内容不能为空");
                        return;
                    }
                    params = new HashMap<>();
                    params.put("token", SPUtils.getInstance().getString("token"));
                    params.put("relatedId", relatedId);
                    params.put("type", 14);
                    params.put("content", plContnt.getText().toString());
                    getRequestSendCommentDetail(-1, -1, params);
                } else {
                    loginDialog = new LoginDialog().showDialog(ForumDataDetailsActivity.this);
                }
                break;
            // Scrolls to the top, then draws sumLayout at its measured size onto a white canvas
            // and shows the result in the preview overlay; the layout must already be measured,
            // because Bitmap.createBitmap rejects a zero width or height.
            case R.id.tvShare://分享
                nested.scrollTo(0, 0);
                Bitmap bitmap = Bitmap.createBitmap(sumLayout.getMeasuredWidth(),
                        sumLayout.getMeasuredHeight(),
                        Bitmap.Config.ARGB_4444);
                Canvas c = new Canvas(bitmap);
                c.drawColor(Color.WHITE);
                sumLayout.draw(c);
                llShowImageLayout.setVisibility(View.VISIBLE);
                imageContent.setImageBitmap(bitmap);

                // ARGB_4444 uses two bytes per pixel, so a 1080 by 3000 capture logs 3,240,000
                // pixels and 6,480,000 bytes.
                Log.i("qcl0227", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
                Log.i("qcl0227", "bitmap大小=" + bitmap.getByteCount());
                break;
            // Saving first reports the share to the server; only a successful reply leads to
            // saveShareImg.
            case R.id.tvSaveImg://保存分享图片
                requestShare();
                break;
        }
    }


    /**
     * On each finger-down, the keyboard is hidden when the touch falls outside the focused
     * EditText; the event is still passed to super, so the tapped view receives it as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判断当前点击的位置是否是EditText的位置，是--显示键盘（false），不是--不显示键盘（true）
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // For example, an EditText at left 0 and top 1800 with a size of 1080 by 120 covers y
            // from 1800 to 1920, so a touch at y 1850 keeps the keyboard and a touch at y 500
            // hides it.
            int[] l = {0, 0};
            v.getLocationInWindow(l);//获取当前编辑框（view）的点
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),//底部（y坐标）
                    right = left + v.getWidth();//右边（x坐标）
            //点击EditText的事件，忽略它。
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        // A view that is not attached has no window token, and then there is nothing to hide.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //保存分享出去的图片
    public void saveShareImg() {

        Bitmap bitmap = Bitmap.createBitmap(llSaveShareLayout.getMeasuredWidth(),
                llSaveShareLayout.getMeasuredHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bitmap);
        c.drawColor(Color.WHITE);
        llSaveShareLayout.draw(c);
        // onResourceReady fires later, so the log lines below run before the image is saved.
        Glide.with(this)
                .asBitmap()
                .load(bitmap)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (SaveBitmapToPhoto.saveImageToGallery(ForumDataDetailsActivity.this, resource)) {
                            ArmsUtils.makeText(ForumDataDetailsActivity.this, "图片保存成功");
                        } else {
                            ArmsUtils.makeText(ForumDataDetailsActivity.this, "图片保存失败");
                        }
                        llShowImageLayout.setVisibility(View.GONE);
                    }
                });

        Log.i("qcl0227", "宽*高=" + bitmap.getWidth() * bitmap.getHeight());
        Log.i("qcl0227", "bitmap大小=" + bitmap.getByteCount());
    }

    //###########################以下代码为评论列表点赞的相关代码。
    //获取回复列表
    public void getRequestListComm() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "15");
        map.put("relatedId", relatedId);
        map.put("onlyAuthor", onlyAuthor);
        // maxId is sent only when it differs from -1, and each reload path resets it to -1 first.
        if (maxId != -1) {
            map.put("maxId", maxId + "");
        }
        map.put("sort", sort + "");
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", 14 + "");
        PostRequest subscribe = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/comment/listLatest")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "");
        subscribe.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                // Rolls back the page raised by load-more, so the next pull asks for the same page
                // again; for example, a failed page 3 sets pageNum back to 2, and the next
                // load-more requests page 3.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    Type type = new TypeToken<BaseResponse<FindLatestCommentBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResponse<FindLatestCommentBean> list = gson.fromJson(response, type);
                    if (list.isSuccess()) {
                        FindLatestCommentBean data = list.getData();
                        // An empty reply on page 1 shows the empty view, while an empty later page
                        // only reports that no more data exists and leaves pageNum raised.
                        if (null == data.getList() || data.getList().size() <= 0) {
                            if (pageNum == 1) {
                                tvNO.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(ForumDataDetailsActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            tvNO.setVisibility(View.GONE);
                            // Page 1 replaces the adapter's rows and later pages append to them,
                            // so a reset of pageNum to 1 is what clears older pages.
                            if (pageNum == 1) {
                                latestCommentAdapter.setNewData(data.getList());
                            } else {
                                latestCommentAdapter.addData(data.getList());
                            }
                        }
                    } else {
                        Utils.myShowToast(ForumDataDetailsActivity.this, list.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //发布评论（对帖子）
    public void getRequestSendCommentDetail(int position, int basePosition, Map params) {
        PostRequest subscribe = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/comment/comment")
                .params(params)
                .headers("lotteryType", AppConstants.lotteryType + "");
        subscribe.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // No showLoading precedes this request, so hideLoading here only closes whatever
                // dialog or indicator is already open.
                hideLoading();
                Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    Type type = new TypeToken<BaseResponse<CommentListBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResponse<CommentListBean> listBaseResponse = gson.fromJson(response, type);
                    if (listBaseResponse.isSuccess()) {
                        commitCommonSuccess(position, basePosition, null, listBaseResponse.getData());
                    } else {
                        Utils.myShowToast(ForumDataDetailsActivity.this, listBaseResponse.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    //发布评论（对评论）
    public void getRequestSendComment(int position, int basePosition, Map params) {


        PostRequest subscribe = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/comment/comment")
                .params(params)
                .headers("lotteryType", AppConstants.lotteryType + "");
        subscribe.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    Type type = new TypeToken<BaseResponse<SubCommentListBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResponse<SubCommentListBean> listBaseResponse = gson.fromJson(response, type);
                    if (listBaseResponse.isSuccess()) {
                        commitCommonSuccess(position, basePosition, listBaseResponse.getData(), null);
                    } else {
                        Utils.myShowToast(ForumDataDetailsActivity.this, listBaseResponse.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * After a successful post, the input is cleared and the keyboard hidden; a null reply bean
     * triggers a full reload through onResume, and otherwise the new reply is put at the head of
     * its top-level row's reply list.
     */
    public void commitCommonSuccess(int position, int basePosition, SubCommentListBean subCommentListBean, CommentListBean commentListBean) {
        plContnt.setText("");
        ToastUtils.showMessage(this, "评论成功");
        KeyboardUtils.hideSoftInput(plSubmit);
        if (subCommentListBean == null) {
            // maxId is reset before onResume, so the reload asks for the newest first page without
            // a maxId parameter.
            maxId = -1;
            onResume();

        } else {

            // basePosition -1 means the reply came from a top-level row, so position is that row's
            // index; otherwise basePosition is the top-level row, and position is the tapped reply
            // inside it.
            if (basePosition == -1) {//直接为一级评论加的二级评论
                latestCommentAdapter.getData().get(position).getSubCommentList().add(0, subCommentListBean);
                // setAddComment marks the row as changed locally, and notifyDataSetChanged then
                // redraws the whole list.
                latestCommentAdapter.getData().get(position).setAddComment(true);
                latestCommentAdapter.notifyDataSetChanged();
            } else {
                //浮层二级评论
                latestCommentAdapter.getData().get(basePosition).getSubCommentList().add(0, subCommentListBean);
                if (basePosition < latestCommentAdapter.getData().size()) {
                    latestCommentAdapter.getData().get(basePosition).setAddComment(true);
                }
                latestCommentAdapter.notifyDataSetChanged();
            }
        }
    }

    //点赞、取消点赞
    public void getRequestListZan(Map params, boolean type) {
        showLoading();
        String urlType = type ? "app/comment/thumbUp" : "app/comment/thumbUp/cancel";
        PostRequest subscribe = EasyHttp.post(ApiConstants.APP_DOMAIN + urlType)
                .params(params)
                .headers("lotteryType", AppConstants.lotteryType + "");
        subscribe.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    // Only isSuccess is read from this reply; the comment-list type just gives
                    // Gson a shape to parse.
                    Type responseType = new TypeToken<BaseResponse<FindLatestCommentBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResponse<FindLatestCommentBean> list = gson.fromJson(response, responseType);
                    if (list.isSuccess()) {
                        Toast.makeText(ForumDataDetailsActivity.this, type ? "点赞成功" : "已取消点赞", Toast.LENGTH_SHORT).show();
                        // On success, the whole screen reloads so that counts and icons come from
                        // the server and not from local edits.
                        maxId = -1;
                        onResume();
                    } else {
                        Utils.myShowToast(ForumDataDetailsActivity.this, list.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Receives CommentEvent posts tagged comment_set_msg: toggle 0 only redraws the current rows,
     * and any other value reloads the post and the first comment page.
     */
    @Subscriber(tag = "comment_set_msg")
    public void setCommentData(final CommentEvent event) {
        if (event.getToggle() == 0) {
            latestCommentAdapter.notifyDataSetChanged();
        } else {
            maxId = -1;
            onResume();
        }
    }

    /**
     * Handles taps inside reply rows; every case needs a login, so the token is checked once
     * before the switch.
     */
    @Override
    public void childClick(int type, SubCommentListBean info, View view, int basePosition, int position) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(ForumDataDetailsActivity.this);
            return;
        }
        Map<String, Object> params = null;
        switch (view.getId()) {
            // Likes or unlikes a reply with type 6 and the reply's own id; thumbUp 1 means already
            // liked, so the cancel endpoint is used.
            case R.id.iv_zan:
            case R.id.zan_num: //点赞次数

                params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("relatedId", info.getId());
                params.put("type", 6);
                getRequestListZan(params, info.getThumbUp() == 1 ? false : true);

                break;
            // Opens the bottom input for a reply to this reply's author; relatedId is the post id,
            // commentId is the reply's parent comment id, and both positions are passed on so the
            // new reply lands in the same top-level row.
            case R.id.user_name: //二级评论被点击
                plContnt.clearFocus();
                new BottomCommentDialog().showDialog(this).setOnEditorActionListener(new BottomCommentDialog.Interface() {

                    @Override
                    public void inputComment(String value) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("relatedId", relatedId);
                        params.put("type", 6);
                        params.put("content", value);
                        params.put("commentId", info.getCommentId());//回复的公告或者评论的id
                        params.put("toUserId", info.getUserId());//回复的用户id
                        getRequestSendComment(position, basePosition, params);
                    }
                });

                break;
        }
    }

    /**
     * Handles taps on top-level comment rows; the login check runs per case because opening all
     * replies needs no login.
     */
    @Override
    public void click(int type, CommentListBean info, View view, int position) {

        Map<String, Object> params = null;
        switch (view.getId()) {
            // Likes or unlikes a top-level comment with type 6 and the comment id, choosing cancel
            // when thumbUp is 1.
            case R.id.iv_zan:
            case R.id.zan_num: //点赞次数
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(ForumDataDetailsActivity.this);
                    return;
                }
                params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("relatedId", info.getId());
                params.put("type", 6);
                getRequestListZan(params, info.getThumbUp() == 1 ? false : true);
                break;
            // Opens the bottom input for a reply to this comment; relatedId comes from the comment
            // itself, and basePosition -1 tells commitCommonSuccess that position is the top-level
            // row.
            case R.id.linear: //一级评论被点击
                plContnt.clearFocus();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(ForumDataDetailsActivity.this);
                    return;
                }
                new BottomCommentDialog().showDialog(this).setOnEditorActionListener(new BottomCommentDialog.Interface() {

                    @Override
                    public void inputComment(String value) {
                        System.out.println("============一级评论的点击事件============="+value);
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("relatedId", info.getRelatedId());
                        params.put("type", 6);
                        params.put("content", value);
                        params.put("commentId", info.getId());//回复的公告或者评论的id
                        params.put("toUserId", info.getUserId());//回复的用户id
                        getRequestSendComment(position, -1, params);
                    }
                });
                break;
            // Opens the full reply list of this comment by its id.
            case R.id.more_comment://更多回复
                Intent intent1 = new Intent(this, AllCommentActivity.class);
                intent1.putExtra("commentId", info.getId());
                startActivity(intent1);
                break;
        }
    }

    /**
     * Ends whichever loading state is active: a pull refresh is finished, and a load-more is
     * finished instead of closing the dialog; in every other state the loading dialog is
     * dismissed.
     */
    public void hideLoading() {

        if (refreshLayouts.getState() == RefreshState.Refreshing) {
            refreshLayouts.finishRefresh();
        }

        if (refreshLayouts.getState() == RefreshState.Loading) {
            refreshLayouts.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    /**
     * Opens the dialog only when the refresh layout shows no indicator of its own, so a pull or a
     * load-more never shows both at once.
     */
    public void showLoading() {
        if (refreshLayouts.getState() != RefreshState.Refreshing &&
                refreshLayouts.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    //################领取红包
    public void getRequestGrabRedPacket() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("redPacketId", forumDetailsBean.getRedPacketId() + "");
        map.put("token", SPUtils.getInstance().getString("token"));
        PostRequest subscribe = EasyHttp.post(ApiConstants.APP_DOMAIN + "/app/forum/grabRedPacket")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "");
        subscribe.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    Type type = new TypeToken<BaseResponse<Map<String, Object>>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResponse<Map<String, Object>> list = gson.fromJson(response, type);
                    if (list.isSuccess()) {
                        Map<String, Object> data = list.getData();
                        if (null != data) {
                            Utils.myShowToast(ForumDataDetailsActivity.this, "恭喜您抢到红包了!");
                            //跳转红包详情页面
                            Intent intent1 = new Intent(ForumDataDetailsActivity.this, ForumRedPacketDetailActivity.class);
                            intent1.putExtra("redId", forumDetailsBean.getRedPacketId());
                            startActivity(intent1);
                        }
                    } else {
                        Utils.myShowToast(ForumDataDetailsActivity.this, list.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Registering here lets setCommentData receive CommentEvent posts while this screen exists.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Pending detail and share-info requests are disposed before the views go away, so their
     * callbacks do not fill views after destruction; the comment, like and claim requests are not
     * tracked here.
     */
    @Override
    protected void onDestroy() {
        if (detailDisposable != null && !detailDisposable.isDisposed()) {
            detailDisposable.dispose();
        }
        if (shareInfoDisposable != null && !shareInfoDisposable.isDisposed()) {
            shareInfoDisposable.dispose();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 关闭软键盘
     *
     * @param mActivity
     */
    public static void closeKeybord(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Read from the intent's lotteryType extra in onCreate and passed on only to the history
     * screen.
     */
    private int lotteryType;


    /*************************************数字相关***********************************************/
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;

    private void initViewList() {
        numberViews = new ArrayList<>();
        numberViews.add(tv1);
        numberViews.add(tv2);
        numberViews.add(tv3);
        numberViews.add(tv4);
        numberViews.add(tv5);
        numberViews.add(tv6);
        numberViews.add(tv7);

        wuxingViews = new ArrayList<>();
        wuxingViews.add(tv_1);
        wuxingViews.add(tv_2);
        wuxingViews.add(tv_3);
        wuxingViews.add(tv_4);
        wuxingViews.add(tv_5);
        wuxingViews.add(tv_6);
        wuxingViews.add(tv_7);
    }

    /**
     * Fills the period and up to seven balls from a draw record: each number cell gets its number
     * and background, and its label cell gets the two attributes joined by a slash.
     */
    private void refreshNumberView(ForumDetailsBean.LotteryRecordBean home) {

        period.setText(home.getPeriod() + "");
        if (home.getNumberList() != null) {

            List<ForumDetailsBean.LotteryRecordBean.NumberListBean> numberList = home.getNumberList();
            // A record with more numbers than cells is dropped whole and leaves the previous row
            // in place; a shorter record updates only the first cells, and the rest keep their old
            // text.
            if (numberViews.size() < numberList.size() ||
                    wuxingViews.size() < numberList.size()) {
                return;
            }
            for (int i = 0; i < home.getNumberList().size(); i++) {
                numberViews.get(i).setText(home.getNumberList().get(i) + "");
            }

            for (int j = 0; j < numberList.size(); j++) {

                numberViews.get(j).setText(numberList.get(j).getNumber());
                String wuXing = "-";
                String shengXiao = "-";
                // An empty attribute is shown as a dash; for example, an empty shengXiao and a
                // wuXing of X give "-/X".
                wuXing = (TextUtils.isEmpty(numberList.get(j).getWuXing())) ? "-" : numberList.get(j).getWuXing();
                shengXiao = (TextUtils.isEmpty(numberList.get(j).getShengXiao())) ? "-" : numberList.get(j).getShengXiao();
                wuxingViews.get(j).setText(shengXiao + "/" + wuXing);

                // Color codes 1, 2 and 3 pick the matching ball background; any other code leaves
                // the cell's current background unchanged.
                switch (numberList.get(j).getColor()) {

                    case 1:
                        numberViews.get(j).setBackgroundResource(R.mipmap.bg1);
                        break;
                    case 2:
                        numberViews.get(j).setBackgroundResource(R.mipmap.bg2);
                        break;
                    case 3:
                        numberViews.get(j).setBackgroundResource(R.mipmap.bg3);
                        break;
                }

            }

        }

    }

    //获取分享弹窗信息
    public void requestShareInfo() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", "2");
        map.put("relatedId", relatedId);
        PostRequest subscribe = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/share/info")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "");
        // Kept so onDestroy can cancel the request; it runs once per creation, from onCreate.
        shareInfoDisposable = subscribe.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    Type type = new TypeToken<BaseResponse<Map<String, String>>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResponse<Map<String, String>> list = gson.fromJson(response, type);
                    if (list.isSuccess()) {
                        Map<String, String> data = list.getData();
                        if (null != data) {
                            tvShareContent.setText(data.get("content"));
                            Glide.with(ForumDataDetailsActivity.this)
                                    .load(data.get("qrcodeUrl"))
                                    .apply(new RequestOptions()
                                            .transforms(new CenterCrop())
                                            .placeholder(R.mipmap.ic_placeholder2)//预加载占位图
                                            .error(R.mipmap.ic_error))
                                    .into(ivShareQRImg);
                        }
                    } else {
                        Utils.myShowToast(ForumDataDetailsActivity.this, list.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //分享图片
    public void requestShare() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("forumId", relatedId);
        PostRequest subscribe = EasyHttp.post(ApiConstants.APP_DOMAIN + "app/forum/share")
                .params(map)
                .headers("lotteryType", AppConstants.lotteryType + "");
        subscribe.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Toast.makeText(ForumDataDetailsActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    Type type = new TypeToken<BaseResponse<Object>>() {
                    }.getType();
                    Gson gson = new Gson();
                    BaseResponse<Object> list = gson.fromJson(response, type);
                    if (list.isSuccess()) {
                        saveShareImg();
                    } else {
                        Utils.myShowToast(ForumDataDetailsActivity.this, list.getSubMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(ForumDataDetailsActivity.this, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * -1 means no maxId is sent with the comment request; each reload path sets it back to -1
     * first.
     */
    private int maxId = -1;
    /**
     * Holds the most recent login dialog; each logged-out action creates and shows a new one,
     * replacing the stored reference.
     */
    private LoginDialog loginDialog;
}
