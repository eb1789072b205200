/*
 * Shows one guessing-game entry with draw numbers, a picture banner or video, HTML text, a vote
 * and hot and latest comments. It lets the user move between periods and years, vote, comment,
 * like, collect and share. Each load starts in onResume, and the presenter's reply
 * guessDetailSuccess fans out to ads, the share record, both comment lists and SetUpTheData.
 * Period and year clicks set guessId, year and isnext before calling the presenter, and
 * listPeriodSuccess reads isnext to choose a period of the new year. Actions that change server
 * state set reload to "1", clear maxId and call onResume again to rerun the chain.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.event.CommentEvent;
import com.beldenix.www.app.utils.ImageUtil;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.ScreenUtils;
import com.beldenix.www.app.utils.ShareUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.CustomJzvdStd;
import com.beldenix.www.app.view.MyImage;
import com.beldenix.www.app.view.dialog.BottomCommentDialog;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.app.view.popuwindow.HorizontalPosition;
import com.beldenix.www.app.view.popuwindow.SmartPopupWindow;
import com.beldenix.www.di.component.DaggerGuessDetailComponent;
import com.beldenix.www.mvp.contract.GuessDetailContract;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.DetailBean;
import com.beldenix.www.mvp.model.bean.FindHotCommentBean;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.GuessDetailBean;
import com.beldenix.www.mvp.model.bean.ListPeriodBean;
import com.beldenix.www.mvp.model.bean.ListYearBean;
import com.beldenix.www.mvp.model.bean.MuHuYuLeBean;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;
import com.beldenix.www.mvp.model.bean.VoteBean;
import com.beldenix.www.mvp.model.bean.VoteRecordBean;
import com.beldenix.www.mvp.presenter.GuessDetailPresenter;
import com.beldenix.www.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.beldenix.www.mvp.ui.adapter.GuessDetailAdapter_Period;
import com.beldenix.www.mvp.ui.adapter.GuessDetailAdapter_Vote;
import com.beldenix.www.mvp.ui.adapter.GuessDetailAdapter_Year;
import com.beldenix.www.mvp.ui.adapter.GuessDetailAdapter_select_Period;
import com.beldenix.www.mvp.ui.adapter.GuessDialogVoteAdapter;
import com.beldenix.www.mvp.ui.adapter.HotCommentAdapter;
import com.beldenix.www.mvp.ui.fragment.HomeFragment;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the contract view for GuessDetailPresenter and also as the listener for comment rows,
 * banner clicks, SMS share clicks, the share popup and load-more, so most callbacks land on this
 * one instance. The fields below hold the current entry and the navigation state that those
 * callbacks share.
 */
public class GuessDetailActivity extends BaseActivity<GuessDetailPresenter> implements
        GuessDetailContract.View, HotCommentAdapter.OnClick, OnBannerListener, ShareUtils.SMSClick, HotCommentAdapter.ChildClickListener, View.OnClickListener, OnLoadMoreListener {


    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.banner)
    Banner guessBanner;
    @BindView(R.id.period)
    TextView period;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    TextView tv11;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.rv_text_list_advert)
    RecyclerView textListAdvertRecycler;
    @BindView(R.id.period_recycler)
    RecyclerView periodRecycler;
    @BindView(R.id.year_recycler)
    RecyclerView yearRecycler;
    @BindView(R.id.text)
    LinearLayout tvNO;
    @BindView(R.id.vote_recycler)
    RecyclerView voteRecycler;
    @BindView(R.id.hot_recycler)
    RecyclerView hotRecycler;
    @BindView(R.id.latest_recycler)
    RecyclerView latestRecycler;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.pre_video)
    RelativeLayout preVideo;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.jz_video)
    CustomJzvdStd jzVideo;
    @BindView(R.id.fail_video)
    RelativeLayout failVideo;
    @BindView(R.id.rl_Banner)
    RelativeLayout rlBanner;
    RelativeLayout rl_11;
    @BindView(R.id.top_banner)
    Banner top_banner;
    @BindView(R.id.banner_banner)
    Banner banner;
    @BindView(R.id.web_text)
    WebView webText;
    @BindView(R.id.title)
    TextView contentTitle;
    @BindView(R.id.web_ll)
    WebView webLl;
    @BindView(R.id.rl_rmpl)
    TextView rlRmpl;
    @BindView(R.id.rl_zxpl)
    TextView rlZxpl;
    @BindView(R.id.ed_comment)
    TextView edComment;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.iv_pinglun)
    ImageView ivPinglun;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.toggle_img)
    ImageView toggle_img;
    @BindView(R.id.toggle_text)
    TextView toggle_text;
    @BindView(R.id.vote_btn_linear)
    LinearLayout vote_btn_linear;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.pinglun)
    TextView pinglun;
    @BindView(R.id.dianzan)
    TextView dianzan;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.yuedu)
    TextView yuedu;
    @BindView(R.id.image)
    MyImage image;
    @BindView(R.id.next)
    LinearLayout ll;
    @BindView(R.id.jilu)
    TextView jilu;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.pl_contnt)
    EditText plContnt;
    @BindView(R.id.pl_submit)
    TextView plSubmit;
    @BindView(R.id.toggle_linear)
    LinearLayout toggle_linear;
    @BindView(R.id.toupiao)
    TextView toupiao;
    @BindView(R.id.select)
    RelativeLayout selectRl;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.bottom_door_banner)
    RelativeLayout rlBottom;
    @BindView(R.id.bottom_linear)
    LinearLayout rlBottom1;
    @BindView(R.id.download)
    LinearLayout download;
    @BindView(R.id.tab_layout_1)
    SegmentTabLayout tabLayout_1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btTouZhu)
    Button btTouZhu;
    @BindView(R.id.lottery_all_layout)
    LinearLayout lotteryAllLayout;
    @BindView(R.id.look_history)
    TextView lookHistory;
    /**
     * Holds the maxId returned with hot comments, and -1 means none. getPinglun only sends it when
     * it is not -1, and every reload path resets it to -1 first so the next fetch goes out without
     * it.
     */
    private int maxId = -1;


    /**
     * Read from the intent extra "type" (default 8) and sent as "type" in the comment, like and
     * collect requests about this entry. Likes and replies on individual comments send 6 instead.
     */
    public int type;//类型

    private GuessDetailAdapter_Period liuheGalleryDetailAdapter_period;
    private GuessDetailAdapter_Year liuheGalleryDetailAdapter_year;
    private GuessDetailAdapter_Vote liuheGalleryDetailAdapter_vote;
    private GuessDetailAdapter_select_Period liuheGalleryDetailAdapter_select_period;
    private DetailTextListAdvertAdapter detailTextListAdvertAdapter;
    /**
     * The last entry passed to SetUpTheData. setContent and the collect click return early while
     * it is null, and the collect success callbacks update its collect flag in place.
     */
    private GuessDetailBean detailBean;
    private GuessDetailBean commentData;
    private GuessDialogVoteAdapter dialogVoteAdapter;
    private int position;

    private PopupWindow popupSelectWindow;
    /**
     * Built by initViewList in display order. Index i of numberViews and index i of wuxingViews
     * show the same drawn number, so both lists must keep their seven entries in step.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;

    private SmartPopupWindow popupWindow;

    /**
     * Whether the vote list and its buttons are expanded. The toggle_linear click flips it
     * together with the arrow icon and the label.
     */
    private boolean isShow = false;
    /**
     * Id of the entry on screen, where 0 means none yet and makes onResume send an empty id.
     * Navigation clicks overwrite it before fetching, and guessDetailSuccess and SetUpTheData
     * replace it with the id the server returned.
     */
    private int guessId = 0;
    /**
     * The option picked in the vote dialog. While it is empty the confirm button only shows a
     * prompt, and voteSuccess clears it so the next vote needs a fresh pick.
     */
    private String animalId;
    private boolean isData = false;
    /**
     * Counts how many of the two first-page comment lists came back empty. getPinglun resets it to
     * 0, and the no-comment hint tvNO is shown once it reaches 2.
     */
    private int tag = 0;

    private List<GuessDetailBean.PeriodListBean> periodList;
    private List<GuessDetailBean.YearListBean> yearList;

    private List<GuessDetailBean.VoteResultBean.ListBean> voteResultList;
    private String year;
    /**
     * Tells listPeriodSuccess which end of a new year's period list to open: true takes the first
     * period and false the last. Year clicks and next() set it to true, and before() sets it to
     * false.
     */
    boolean isnext;
    private String voteId;

    private HotCommentAdapter hotCommentAdapter;
    private HotCommentAdapter latestCommentAdapter;

    /**
     * Sent with every guessDetail request. It starts at "0" and becomes "1" after a comment, like
     * or collect succeeds, and nothing in this class sets it back.
     */
    private String reload = "0";
    private List<GuessDetailBean.PictureListBean> data;
    private GuessDetailBean.VoteResultBean voteResult;
    NewShareBean newShareBean;
    //评论
    private int pageNum = 1;
    private FindHotCommentBean hotData;
    private FindLatestCommentBean latestData;
    /**
     * Reference to HomeFragment.topAdBean taken by initTopAd. The banner click handlers read it,
     * so it stays null when no top ad was loaded.
     */
    private CommAdvertBean commAdvertBean;

    private LoginDialog loginDialog;

    private final String[] mTitles = {
            "图片猜测", "视频猜测"
    };
    /**
     * Video link of the current entry, set in SetUpTheData. The video tab shows failVideo when it
     * is empty, and setVideo(true) plays it.
     */
    String videoUrl = "";
    /**
     * Guards shareEvent so that only one share report is sent at a time. It is cleared when a
     * report goes out and set again in getSubmitShareSuccess.
     */
    boolean start = true;
    private boolean isClickYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler from the inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guess_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this activity as the contract
        // view, and injects into this activity.
        DaggerGuessDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the intent extras, falling back to type 8 and guessId 0 when they are absent. No
        // data is fetched here; the first request goes out from onResume.
        this.type = getIntent().getIntExtra("type", 8);
        this.guessId = getIntent().getIntExtra("guessId", 0);
        // The bet button background changes only for lotteryType 1 or 3. Any other value keeps the
        // layout's default.
        if (AppConstants.lotteryType == 1) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
        } else if (AppConstants.lotteryType == 3) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }
        // webLl renders the entry's HTML from setContent, with zoom off, a single-column layout,
        // overview mode and JavaScript enabled.
        WebSettings wSet = webLl.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        wSet.setSupportZoom(false);
        wSet.setBuiltInZoomControls(true);
        wSet.setDisplayZoomControls(false);
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
        wSet.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        wSet.setDefaultTextEncodingName("utf-8");


        wSet.setJavaScriptEnabled(true);

        initRecycler();
        initViewList();
        initHotRecycler();
        initLatestRecycler();
        tl_3();

        initTopAd();
        initMiddleBannerOrText();
        refreshLayout.setEnableRefresh(false);
        // Focusing the inline comment box without a stored token opens the login dialog. The
        // listener does not clear the focus.
        plContnt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b && TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(GuessDetailActivity.this);
                }
            }
        });
    }

    private void initViewList() {
        // Pairs the seven number views with the seven label views by position. refreshNumberView
        // indexes both lists with the same i.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the entry on every resume, so returning from another screen reloads it. Other
        // methods call onResume directly to force a reload. For example, guessId 0 sends "" as the
        // id and guessId 42 sends "42".
        mPresenter.guessDetail(guessId == 0 ? "" : String.valueOf(guessId), reload);
    }

    //顶部广告
    private void initTopAd() {
        // Runs only when HomeFragment already holds a top ad list with at least one entry;
        // otherwise top_banner keeps its layout visibility. Image paths feed the banner, and a
        // click opens WebActivity only for ads whose url is non-empty.
        if (HomeFragment.topAdBean != null && HomeFragment.topAdBean.getAdvertList() != null && HomeFragment.topAdBean.getAdvertList().size() > 0) {
            top_banner.setVisibility(View.VISIBLE);
            commAdvertBean = HomeFragment.topAdBean;
            List list = new ArrayList();
            for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
                list.add(commAdvertBean.getAdvertList().get(i).getImgPath());
            }
            top_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(GuessDetailActivity.this).load(path).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(imageView);
                }
            });
            top_banner.setIndicatorGravity(BannerConfig.CENTER);
            top_banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            //设置自动轮播，默认为true
            top_banner.isAutoPlay(true);
            //设置轮播时间
            top_banner.setDelayTime(3000);
            //设置点击事件
            top_banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    Intent intent;
                    if (!TextUtils.isEmpty(commAdvertBean.getAdvertList().get(position).getUrl())) {
                        intent = new Intent(GuessDetailActivity.this, WebActivity.class);
                        intent.putExtra("url", commAdvertBean.getAdvertList().get(position).getUrl());
                        intent.putExtra("title", commAdvertBean.getAdvertList().get(position).getName());


                        startActivity(intent);
                    }
                }
            });

            //banner设置方法全部调用完毕时最后调用
            top_banner.setImages(list);
            top_banner.start();
        }

    }


    //获取评论内容
    private void getPinglun() {
        // Resets paging and the empty counter, because both lists start over from page 1. The hot
        // request sends page 1, pageSize 10, the entry id and type, plus maxId when one is known.
        // The latest request is built the same way from pageNum, which is 1 here. The two replies
        // arrive independently, so either one may be the reply that brings tag to 2.
        pageNum = 1;
        tag = 0;
        Map map = new HashMap();
        map.put("pageSize", 10);
        map.put("pageNum", 1);
        map.put("relatedId", guessId);
        map.put("type", type);

        if (maxId != -1) {
            map.put("maxId", maxId);
        }
        map.put("token", SPUtils.getInstance().getString("token"));

        mPresenter.getFindHotComment(map);
        Map map1 = new HashMap();
        map1.put("pageSize", 10);
        map1.put("pageNum", pageNum);
        map1.put("relatedId", guessId);
        map1.put("type", type);

        if (maxId != -1) {
            map1.put("maxId", maxId);
        }
        map1.put("token", SPUtils.getInstance().getString("token"));

        mPresenter.getFindLatestComment(map1);
    }

    private void tl_3() {
        // Wires the picture and video segment tabs. Tab 0 shows the picture content and the banner
        // and stops any playback. Tab 1 shows the video content and then either the preview or,
        // when videoUrl is empty, the failure view. Playback itself only starts from the
        // start_video click.
        tabLayout_1.setTabData(mTitles);
        tabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    setContent(1);
                    ll_video.setVisibility(View.GONE);
                    guessBanner.setVisibility(View.VISIBLE);
                    setVideo(false);
                } else if (position == 1) {
                    setContent(2);
                    ll_video.setVisibility(View.VISIBLE);
                    guessBanner.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(videoUrl)) {
                        failVideo.setVisibility(View.VISIBLE);
                    } else {
                        preVideo.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void showLoading() {
        // 不在刷新或加载的状态时,才显示整个页面请求服务器的加载loading
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator showLoading left active: the refresh, the load-more, or the
        // loading dialog. Exceptions are printed and swallowed so that a failed dismissal does not
        // crash the screen.
        try {
            // 刷新或加载时,服务器返回主页数据,结束刷新
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            } else {
                DialogUtils.cancelDialogForLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void detailSuccess(DetailBean detailBean) {

    }

    @Override
    public void guessDetailSuccess(GuessDetailBean guessDetail) {
        // Central reply for a loaded entry. It stores the server id first so that the ad, share
        // and comment requests that follow use it, and it hides the number row when getNumberList
        // is null. If the video tab was open, it switches back to the picture tab and stops
        // playback before SetUpTheData rebuilds the content for tab 0.
        titleName.setText("幽默猜测");
        guessId = guessDetail.getId();
        mPresenter.getAdList();
        if (guessDetail.getNumberList() != null) {
            lotteryAllLayout.setVisibility(View.VISIBLE);
            refreshNumberView(guessDetail);
        } else {
            lotteryAllLayout.setVisibility(View.GONE);
        }
        shreaBegin();

        getPinglun();
        if (ll_video.getVisibility() == View.VISIBLE) {
            ll_video.setVisibility(View.GONE);
            guessBanner.setVisibility(View.VISIBLE);
            tabLayout_1.setCurrentTab(0);
            setVideo(false);
        }
        SetUpTheData(guessDetail);
    }

    @Override
    public void listYearSuccess(ListYearBean listYear) {
    }

    @Override
    public void listPeriodSuccess(ListPeriodBean listPeriod) {
        // Reply to a year change. For example, with periods [p1, p2, p3], isnext true opens p1's
        // guessId and isnext false opens p3's, and that period is then fetched. A null or empty
        // list leaves guessId and the screen unchanged.
        if (listPeriod.getPeriodList() != null && !listPeriod.getPeriodList().isEmpty()) {
            if (isnext) {
                guessId = listPeriod.getPeriodList().get(0).getGuessId();
            } else {
                guessId = listPeriod.getPeriodList().get(listPeriod.getPeriodList().size() - 1).getGuessId();
            }
            mPresenter.getByPeriod(guessId + "");
        }

    }

    @Override
    public void getByPeriodSuccess(DetailBean detailBean) {

    }

    private void refreshNumberView(GuessDetailBean guessDetail) {
        // Fills the draw row only when both view lists have room for every number, so a reply with
        // more than seven numbers leaves the row untouched.
        period.setText(guessDetail.getLotteryPeriod() + "");
        if (guessDetail.getNumberList() != null) {
            List<GuessDetailBean.NumberListBean> numberList = guessDetail.getNumberList();
            if (numberViews.size() >= numberList.size() && wuxingViews.size() >= numberList.size()) {
                for (int i = 0; i < guessDetail.getNumberList().size(); i++) {
                    numberViews.get(i).setText(guessDetail.getNumberList().get(i) + "");
                }
                // For each number this sets the text, a "shengxiao/wuxing" label in which "-"
                // replaces an empty part (so an empty wuXing with shengXiao X gives "X/-"), and a
                // background for colour 1, 2 or 3. Any other colour value keeps the view's
                // previous background.
                for (int i = 0; i < numberList.size(); i++) {
                    numberViews.get(i).setText(numberList.get(i).getNumber());
                    String wuxing = TextUtils.isEmpty(numberList.get(i).getWuXing()) ? "-" : numberList.get(i).getWuXing();
                    String shengxiao = TextUtils.isEmpty(numberList.get(i).getShengXiao()) ? "-" : numberList.get(i).getShengXiao();
                    wuxingViews.get(i).setText(shengxiao + "/" + wuxing);
                    switch (numberList.get(i).getColor()) {
                        case 1:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                            break;
                        case 2:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                            break;
                        case 3:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                            break;
                    }
                }
            }
        }

    }

    @Override
    public void voteSuccess(VoteBean vote) {
        // Clears the chosen option and refetches the current period by guessId, so that the vote
        // counts are requested again.
        ToastUtils.showMessage(GuessDetailActivity.this, "投票成功");
        animalId = "";
        mPresenter.getByPeriod(guessId + "");
    }

    @Override
    public void voteRecordSuccess(VoteRecordBean voteRecord) {

    }

    @Override
    public void getHotCommentSuccess(FindHotCommentBean findHotComment) {
        // Takes maxId from every hot reply and passes it to both adapters, even when the list is
        // empty. Hot comments are only requested for page 1, so setNewData always replaces the
        // list. An empty list hides llHot and counts toward tag.
        maxId = findHotComment.getMaxId();
        hotCommentAdapter.setMaxId(maxId);
        latestCommentAdapter.setMaxId(maxId);
        System.out.println("===========走============");
        if (findHotComment.getList() != null && findHotComment.getList().size() > 0) {
            if (llHot.getVisibility() == View.GONE) {
                llHot.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }

            isData = true;
            this.hotData = findHotComment;
            hotCommentAdapter.setNewData(findHotComment.getList());
        } else {
            tag++;
            llHot.setVisibility(View.GONE);
        }
        if (tag == 2) {
            tvNO.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getLatestCommentSuccess(FindLatestCommentBean findLatestComment) {
        // Handles both the first page and the load-more pages, told apart by pageNum. For example,
        // a first reply with 10 items replaces the data and moves pageNum to 2. The next load-more
        // sends page 2, appends, and moves pageNum to 3. An empty reply at page 3 ends the
        // load-more and shows a no-more toast.
        if (findLatestComment.getList() != null && findLatestComment.getList().size() > 0) {
            if (llNew.getVisibility() == View.GONE) {
                llNew.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            this.latestData = findLatestComment;
            if (pageNum == 1) {
                latestCommentAdapter.setNewData(findLatestComment.getList());
            } else {
                latestCommentAdapter.addData(findLatestComment.getList());

            }
            pageNum++;
        } else {
            // An empty first page hides llNew and counts toward tag, instead of ending a
            // load-more.
            if (pageNum == 1) {
                tag++;
                llNew.setVisibility(View.GONE);
            } else {
                refreshLayout.finishLoadMore();
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }

        }
        // pageNum is still 1 only when this first page was empty, so this reply shows the hint
        // only when both first pages came back empty, and never after paging.
        if (tag == 2 && pageNum == 1) {
            tvNO.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void commitCommonSuccess(int type, int position, int basePosition, SubCommentListBean data, CommentListBean commentData) {
        // Applies a returned reply locally instead of reloading. A null reply clears maxId and
        // reloads the whole entry through onResume.
        reload = "1";
        plContnt.setText("");
        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        if (data == null) {
            maxId = -1;
            onResume();
            return;
        }
        // type 0 targets the hot adapter and any other value the latest one. basePosition -1 means
        // the reply went to the top-level comment at position; otherwise it went into
        // basePosition's thread. The new reply is inserted first in that sub-comment list.
        if (basePosition == -1) {
            if (type == 0) {
                hotCommentAdapter.getData().get(position).getSubCommentList().add(0, data);
                hotCommentAdapter.getData().get(position).setAddComment(true);
                hotCommentAdapter.notifyDataSetChanged();
            } else {
                latestCommentAdapter.getData().get(position).getSubCommentList().add(0, data);
                latestCommentAdapter.getData().get(position).setAddComment(true);
                latestCommentAdapter.notifyDataSetChanged();
            }

        } else {
            if (type == 0) {
                hotCommentAdapter.getData().get(basePosition).getSubCommentList().add(0, data);
                hotCommentAdapter.getData().get(basePosition).setAddComment(true);
                hotCommentAdapter.notifyDataSetChanged();
            } else {
                latestCommentAdapter.getData().get(basePosition).getSubCommentList().add(0, data);
                latestCommentAdapter.getData().get(basePosition).setAddComment(true);
                latestCommentAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void thumbUpSuccess(int type, int position, int basePosition) {
        // Ignores the passed positions and reloads everything with maxId cleared, so the counts
        // and icons come fresh from the server.
        reload = "1";
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    @Subscriber(tag = "comment_set_msg")
    public void setCommentData(CommentEvent commentEvent) {
        // Receives CommentEvent posts tagged comment_set_msg. Toggle 0 only redraws the adapter
        // named by type (0 for hot, otherwise latest), and any other toggle reloads the entry.
        if (commentEvent.getToggle() == 0) {
            if (commentEvent.getType() == 0) {
                hotCommentAdapter.notifyDataSetChanged();
            } else {
                latestCommentAdapter.notifyDataSetChanged();
            }
        } else {
            maxId = -1;
            onResume();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers this activity with the EventBus so that the @Subscriber methods receive their
        // posts.
        org.simple.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void commitCocernSuccess() {
        // Updates detailBean and the icon right away so that the next tap sends the cancel
        // request, then reloads the entry.
        reload = "1";
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        detailBean.setCollect(1);
        ivAttention.setImageResource(R.mipmap.shoucangyes);
        maxId = -1;
        onResume();
    }

    @Override
    public void concernCancelSuccess() {
        // Mirrors commitCocernSuccess with collect set to 0, so the next tap collects again.
        reload = "1";
        Toast.makeText(this, "成功取消收藏", Toast.LENGTH_SHORT).show();
        detailBean.setCollect(0);
        ivAttention.setImageResource(R.mipmap.shoucangno);
        maxId = -1;
        onResume();
    }

    public void shreaBegin() {
        // Asks the presenter for a share record of this entry, keyed by the JPush registration id,
        // type 8 and guessId. getShareSuccess stores the reply in newShareBean. shareType is set
        // to the same string as the shareEvent subscriber tag.
        AppConstants.shareType = "liuheGalleryDetailActivity";
        Map map = new HashMap();
        map.put("jpushId", JPushInterface.getRegistrationID(this));
        map.put("type", 8);
        map.put("relatedId", guessId);
        map.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getShare(map);

    }


    private void SetUpTheData(GuessDetailBean reshData) {
        // Stores the entry, then rebuilds the vote, period and year lists with the current period
        // and year marked selected and scrolled into view. It also loads the banner and the image,
        // binds the vote dialog, and shows the picture content and the counters. It needs
        // getVoteResult, getPeriodList, getYearList and at least one picture. next(), before() and
        // the vote dialog read the lists set here.
        toggle_linear.setVisibility(View.VISIBLE);
        this.detailBean = reshData;
        year = reshData.getYear() + "";
        this.guessId = reshData.getId();

        periodList = reshData.getPeriodList();
        yearList = reshData.getYearList();
        voteResultList = reshData.getVoteResult().getList();
        for (int i = 0; i < periodList.size(); i++) {
            // This local guessId shadows the field. The comparison uses this.guessId, which is the
            // id just taken from the entry.
            int guessId = periodList.get(i).getGuessId();
            if (this.guessId == guessId) {
                periodList.get(i).setSelected(true);
                periodRecycler.getLayoutManager().scrollToPosition(i);
            }
        }
        for (int i = 0; i < yearList.size(); i++) {
            int id = yearList.get(i).getId();
            // year is the entry's year as text, and it must parse as an int to match a year id.
            if (Integer.parseInt(year) == id) {
                yearList.get(i).setSelected(true);
                yearRecycler.getLayoutManager().scrollToPosition(i);
            }
        }
        liuheGalleryDetailAdapter_vote.setNewData(voteResultList);
        liuheGalleryDetailAdapter_period.setNewData(periodList);
        liuheGalleryDetailAdapter_year.setNewData(yearList);
        voteResult = reshData.getVoteResult();


        setGuessBanner(reshData.getPictureList());
        videoUrl = reshData.getVideoUrl();


        // Only the first picture feeds the MyImage view and its full-screen tap, while the banner
        // gets all the pictures.
        String imageUrl = reshData.getPictureList().get(0).getImageUrl();


        final SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                DialogUtils.showDialogForLoading(GuessDetailActivity.this);
                image.setImageDrawable(resource);


            }

            @Override
            public void onStart() {
                super.onStart();
                DialogUtils.cancelDialogForLoading();
            }

        };
        Glide.with(this).load(imageUrl).apply(

                new RequestOptions()
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error)
        ).into(image);

        // Swipes on the image step to the next or previous period through next() and before(). A
        // tap opens the first picture in PhotoViewActivity.
        image.setOnMovePicture(new MyImage.OnMovePicture() {
            @Override
            public void next() {
                GuessDetailActivity.this.next();
            }

            @Override
            public void last() {
                before();
            }

            @Override
            public void click() {
                Intent intent = new Intent(GuessDetailActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", imageUrl);
                launchActivity(intent);
            }
        });
        // Re-registered on each entry load, so the dialog title uses the current year and guessId.
        // Without a token the click shows the login dialog instead. The dialog lists
        // voteResultList in four columns. An item click clears every selection, marks the tapped
        // one, and records voteId and animalId for the confirm button.
        toupiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(GuessDetailActivity.this);
                } else {

                    View dialogView = LayoutInflater.from(GuessDetailActivity.this).inflate(R.layout.dialog_vote, null, false);
                    TextView title = dialogView.findViewById(R.id.dialog_title);
                    title.setText(year + "年第" + guessId + "期");
                    if (!voteResultList.isEmpty()) {
                        RecyclerView voteRecycler = dialogView.findViewById(R.id.dialog_recycler);
                        dialogVoteAdapter = new GuessDialogVoteAdapter(voteResultList);
                        voteRecycler.setLayoutManager(new GridLayoutManager(GuessDetailActivity.this, 4));
                        voteRecycler.setHasFixedSize(true);
                        voteRecycler.setAdapter(dialogVoteAdapter);
                        dialogVoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                List<GuessDetailBean.VoteResultBean.ListBean> data = adapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setSelected(false);
                                }
                                data.get(position).setSelected(true);
                                voteId = voteResult.getVoteId() + "";
                                animalId = data.get(position).getAnimalId() + "";
                                dialogVoteAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    // The dialog cannot be cancelled by back or an outside touch. Only close,
                    // cancel or a confirmed vote dismisses it. Confirming without an option shows
                    // a prompt and keeps the dialog open.
                    DialogPlus
                            .newDialog(GuessDetailActivity.this)
                            .setContentHolder(new ViewHolder(dialogView))
                            .setGravity(Gravity.CENTER)
                            .setCancelable(false)
                            .setContentBackgroundResource(R.drawable.shape_mine_invite_bg)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(DialogPlus dialog, View view) {
                                    switch (view.getId()) {
                                        //关闭
                                        case R.id.iv_close:
                                        case R.id.dialog_cancel:
                                            dialog.dismiss();
                                            break;
                                        case R.id.dialog_confirm:
                                            if (TextUtils.isEmpty(animalId)) {
                                                ArmsUtils.makeText(GuessDetailActivity.this, "请选择投票的选项");
                                                return;
                                            }
                                            mPresenter.vote(voteId, animalId);
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            })
                            .create()
                            .show();
                }
            }
        });

        setContent(1);
        showStatus(reshData);
    }

    private void setContent(int msg) {
        // Returns early until an entry has loaded. msg 1 selects the picture title and HTML, and
        // any other value selects the video ones.
        if (detailBean == null) {
            return;
        }
        String pictureContent;

        if (msg == 1) {
            pictureContent = detailBean.getPictureContent();
        } else {
            pictureContent = detailBean.getVideoContent();
        }
        if (!TextUtils.isEmpty(pictureContent)) {
            webLl.setVisibility(View.VISIBLE);
        }
        // Wraps the HTML in an anchor whose onselectstart returns false and rewrites every <img
        // tag to full width with auto height. For example, <p><img src=a></p> becomes <a
        // onselectstart = "return false"><p><img height="auto"; width="100%" src=a></p></a>. webLl
        // is only ever made visible here, never hidden.
        String css = "<a onselectstart = \"return false\">";
        String appandedhtml = pictureContent == null ? "" : pictureContent;
        appandedhtml = css + appandedhtml + "</a>";
        appandedhtml = appandedhtml.replace("<img", "<img height=\"auto\"; width=\"100%\"");

        webLl.loadDataWithBaseURL(null, appandedhtml, "text/html; charset=UTF-8", "utf-8", null);


        this.contentTitle.setText(msg == 1 ? detailBean.getPictureTitle() : detailBean.getVideoTitle());
    }


    public void setGuessBanner(List<GuessDetailBean.PictureListBean> data) {
        ViewGroup.LayoutParams params2 = null;
        // Sizes the banner height from the first picture's aspect ratio so that it fills the
        // screen width. For example, a 1080 px screen and an 800x600 picture give a ratio of 1.333
        // and a height of 810. pictureWidth is a double, so the division is floating point, and a
        // picture height of 0 gives an infinite ratio and a banner height of 0. The list must hold
        // at least one picture.
        double screenWidth = ScreenUtils.getScreenWidth(this);
        double pictureWidth = data.get(0).getWidth();
        int pictureHeight = data.get(0).getHeight();
        //宽高比
        double radio = pictureWidth / pictureHeight;

        int targetHeight = (int) (screenWidth / radio);
        params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, targetHeight);
        guessBanner.setLayoutParams(params2);
        this.data = data;
        List list = new ArrayList();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getImageUrl());
        }
        guessBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(GuessDetailActivity.this).load(path).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(imageView);

            }
        });
        guessBanner.setIndicatorGravity(BannerConfig.CENTER);
        guessBanner.setBannerStyle(0);
        //设置自动轮播，默认为true
        guessBanner.isAutoPlay(true);
        //设置轮播时间
        guessBanner.setDelayTime(3000);
        guessBanner.setImages(list);//banner设置方法全部调用完毕时最后调用
        guessBanner.start();
    }

    private void showStatus(GuessDetailBean commentData) {
        this.commentData = commentData;
        // Sets the icons from the entry's flags, where 0 means off and any other value means on.
        // Both like icons and both collect icons change together, then the four counters are
        // written.
        if (commentData.getThumbUp() == 0) {
            ivDianzan.setImageResource(R.mipmap.ic_zan_no);
            ivZan.setImageResource(R.mipmap.ic_zan_no);
        } else {
            ivDianzan.setImageResource(R.mipmap.ic_zan_yes);
            ivZan.setImageResource(R.mipmap.ic_zan_yes);
        }
        if (commentData.getComment() == 0) {
            ivPinglun.setImageResource(R.mipmap.ic_comment_no);
        } else {
            ivPinglun.setImageResource(R.mipmap.ic_comment_yes);
        }
        if (commentData.getCollect() == 0) {
            ivShoucang.setImageResource(R.mipmap.shoucangno);
            ivAttention.setImageResource(R.mipmap.shoucangno);
        } else {
            ivShoucang.setImageResource(R.mipmap.shoucangyes);
            ivAttention.setImageResource(R.mipmap.shoucangyes);
        }
        dianzan.setText(commentData.getThumbUpCount() + "点赞");
        pinglun.setText(commentData.getCommentCount() + "评论");
        shoucang.setText(commentData.getCollectCount() + "收藏");
        yuedu.setText(commentData.getClickCount() + "");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, hides the soft keyboard when an EditText has focus and the touch
        // lands outside it. The event always goes on to super, so normal dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 焦点在EditText上且点击位置在其范围之外时返回true
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Bounds come from the view's position in the window. For example, an EditText at (20,
        // 500) sized 300x80 spans x 20..320 and y 500..580. A touch at (100, 600) fails y < 580,
        // so the method returns true. Touches exactly on an edge count as outside.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // Does nothing when the focused view gives no window token.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void setVideo(boolean msg) {
        // true sets up and starts videoUrl, with progress saving turned off through the static
        // CustomJzvdStd.SAVE_PROGRESS. false resets every Jzvd player, which tab switches, new
        // entries and onDestroy use to stop playback.
        if (msg) {
            CustomJzvdStd.SAVE_PROGRESS = false;
            jzVideo.setUp(videoUrl, "");
            jzVideo.startVideo();
        } else {
            Jzvd.resetAllVideos();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any playing video and unregisters from the EventBus when the activity ends.
        setVideo(false);
        org.simple.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void OnBannerClick(int position) {
        // Activity-level banner handler that reads the top-ad snapshot in commAdvertBean. It opens
        // WebActivity with the ad's url and name when the ad has an image path.
        Intent intent;
        if (!TextUtils.isEmpty(commAdvertBean.getAdvertList().get(position).getImgPath())) {
            intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", commAdvertBean.getAdvertList().get(position).getUrl());
            intent.putExtra("title", commAdvertBean.getAdvertList().get(position).getName());

            startActivity(intent);
        }
    }

    private void next() {
        // Moves forward one period. For example, with periods [A, B, C] and guessId B, it fetches
        // C and sets guessId to C's id. If guessId matches no period, nothing happens.
        for (int i = 0; i < periodList.size(); i++) {
            if (periodList.get(i).getGuessId() == guessId) {
                // At the last period, the year only changes when the current year is greater than
                // the last year id. It then finds the current year in yearList, takes the entry
                // after it, and lists that year's periods with isnext true, so listPeriodSuccess
                // opens the first one. Otherwise the loop stops without a request.
                if (i == periodList.size() - 1) {
                    if (Integer.parseInt(year) > yearList.get(yearList.size() - 1).getId()) {

                        for (int j = 0; j < yearList.size(); j++) {
                            int id = yearList.get(j).getId();
                            if (Integer.parseInt(year) == id) {
                                year = yearList.get(j + 1).getId() + "";
                                mPresenter.listPeriod(year);
                                selectTv.setText("选择期数");
                                break;
                            }
                        }

                        isnext = true;
                        break;
                    } else {
                        break;
                    }
                } else {
                    selectTv.setText("选择期数");
                    guessId = periodList.get(i + 1).getGuessId();
                    mPresenter.getByPeriod(String.valueOf(periodList.get(i + 1).getGuessId()));
                    break;
                }

            }

        }
    }

    private void before() {
        // Mirror of next(): from B it fetches A. At the first period, the year only changes when
        // the current year is less than the first year id; it then lists the entry before the
        // current year with isnext false, so the last period of that year opens. Both methods need
        // SetUpTheData to have filled periodList, yearList and year.
        for (int i = 0; i < periodList.size(); i++) {
            if (periodList.get(i).getGuessId() == guessId) {
                if (i == 0) {
                    if (Integer.parseInt(year) < yearList.get(0).getId()) {
                        for (int j = 0; j < yearList.size(); j++) {
                            int id = yearList.get(j).getId();
                            if (Integer.parseInt(year) == id) {
                                year = yearList.get(j - 1).getId() + "";
                                mPresenter.listPeriod(year);
                                selectTv.setText("选择期数");
                                break;
                            }
                        }
                        isnext = false;
                        break;
                    } else {
                        break;
                    }
                } else {
                    selectTv.setText("选择期数");
                    guessId = periodList.get(i - 1).getGuessId();
                    mPresenter.getByPeriod(String.valueOf(periodList.get(i - 1).getGuessId()));
                    break;
                }

            }
        }
    }


    private void share(View v) {

        // Shows a small popup anchored to the tapped view with image and link options. Both
        // options route to onClick(View) on this activity, which dismisses the popup.
        View contentView = LayoutInflater.from(this).inflate(R.layout.ic_details_share, null, false);


        TextView shareImg = contentView.findViewById(R.id.share_img);
        TextView shareUrl = contentView.findViewById(R.id.share_url);


        shareImg.setOnClickListener(this);
        shareUrl.setOnClickListener(this);

        popupWindow = SmartPopupWindow.Builder.build(this, contentView)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        popupWindow.showAtAnchorView(v, 1, HorizontalPosition.CENTER);
    }

    private void showPopupWindow() {
        // Builds a fresh four-column period picker over periodList each time and drops it below
        // selectRl. Picking a period sets guessId, fetches it and shows that period's name in
        // selectTv; when year is empty, the pick only closes the popup. The popup is focusable, so
        // it takes touches until it is dismissed.
        View popUpView = LayoutInflater.from(this).inflate(R.layout.pop, null);
        RecyclerView select = popUpView.findViewById(R.id.select);
        liuheGalleryDetailAdapter_select_period = new GuessDetailAdapter_select_Period();
        select.setLayoutManager(new GridLayoutManager(this, 4));
        select.setHasFixedSize(true);
        select.setAdapter(liuheGalleryDetailAdapter_select_period);
        liuheGalleryDetailAdapter_select_period.setNewData(periodList);
        liuheGalleryDetailAdapter_select_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TextUtils.isEmpty(year)) {
                    List<GuessDetailBean.PeriodListBean> data = adapter.getData();
                    guessId = data.get(position).getGuessId();

                    mPresenter.getByPeriod(guessId + "");
                    selectTv.setText(data.get(position).getName());

                    popupSelectWindow.dismiss();
                } else {
                    popupSelectWindow.dismiss();
                }
            }
        });
        popupSelectWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupSelectWindow.setContentView(popUpView);
        popupSelectWindow.setFocusable(true);
        popupSelectWindow.showAsDropDown(selectRl);

    }


    @OnClick({R.id.btTouZhu, R.id.look_history, R.id.select_tv, R.id.start_video, R.id.title_back, R.id.title_right_text, R.id.before, R.id.next, R.id.ed_comment, R.id.pl_contnt, R.id.pl_submit, R.id
            .toggle_linear, R.id.ll_zan, R.id.iv_zan, R.id.ll_share, R.id.iv_share, R.id.ll_shoucan, R.id.iv_attention})
    public void onViewClicked(View view) {
        // Single handler for the bound click targets. Actions that reach the server first check
        // for a stored token and show the login dialog when it is empty.
        switch (view.getId()) {
            case R.id.btTouZhu:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                // Requests a game URL for the current lottery type. The reply arrives in
                // getGameOpenUrl, which opens it.
                String token1 = SPUtils.getInstance().getString("token");
                Map<String, Object> mapUID = new HashMap<>();
                mapUID.put("token", token1);
                mapUID.put("gameCode", "CAIPIAO");
                mapUID.put("lotteryId", Utils.getLotteryid(AppConstants.lotteryType));
                mPresenter.requestGameOpenUrl(mapUID);
                break;
            case R.id.look_history:
                Intent intent = new Intent(this, LotteryHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.before:
                before();
                break;
            case R.id.ed_comment:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    // Top-level comment from the bottom dialog. No list position applies, so the
                    // type, position and basePosition arguments are all -1.
                    BottomCommentDialog bottomCommentDialog = new BottomCommentDialog().showDialog(this);
                    bottomCommentDialog.setOnEditorActionListener(new BottomCommentDialog.Interface() {
                        @Override
                        public void inputComment(String msg) {
                            Map map = new HashMap();
                            map.put("token", SPUtils.getInstance().getString("token"));
                            map.put("type", type);
                            map.put("content", msg);
                            map.put("relatedId", guessId);
                            mPresenter.commitCommonForDetail(-1, -1, -1, map);
                        }
                    });
                }
                break;
            case R.id.next:
                next();
                break;
            case R.id.start_video:
                preVideo.setVisibility(View.GONE);
                setVideo(true);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_text:
                Intent recordIntent = new Intent(this, LotteryHistoryActivity.class);
                launchActivity(recordIntent);
                break;
            case R.id.select_tv:
                showPopupWindow();
                break;
            case R.id.toggle_linear:
                // Expanding shows the vote list with its buttons and an up arrow, and collapsing
                // hides them again with a down arrow.
                if (isShow) {
                    isShow = false;
                    vote_btn_linear.setVisibility(View.GONE);
                    voteRecycler.setVisibility(View.GONE);
                    toggle_img.setBackground(getResources().getDrawable(R.mipmap.icon_rote_down));
                    toggle_text.setText("展开投票");
                } else {
                    isShow = true;
                    vote_btn_linear.setVisibility(View.VISIBLE);
                    voteRecycler.setVisibility(View.VISIBLE);
                    toggle_img.setBackground(getResources().getDrawable(R.mipmap.icon_rote_up));
                    toggle_text.setText("收起投票");
                }
                break;
            case R.id.pl_contnt:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.pl_submit:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    // The inline submit needs non-empty text. It sends the content with relatedId
                    // guessId through commitCommonForDetail, and commitCommonSuccess then clears
                    // the box.
                    if (TextUtils.isEmpty(plContnt.getText())) {
                        ToastUtils.showMessage(GuessDetailActivity.this, "评论内容不能为空");
                    } else {
                        Map map = new HashMap();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("type", type);
                        map.put("content", plContnt.getText().toString());
                        map.put("relatedId", guessId);
                        mPresenter.commitCommonForDetail(-1, -1, -1, map);
                    }

                }
                break;
            case R.id.ll_zan:
            case R.id.iv_zan:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    // Likes the entry itself, using the page's type and guessId. thumbUpSuccess
                    // reloads the entry rather than patching a row.
                    Map map = new HashMap();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("type", type);
                    map.put("relatedId", guessId);
                    mPresenter.thumbUp(-1, -1, -1, map);
                }
                break;
            case R.id.ll_share:
            case R.id.iv_share:
                share(view);

                break;
            case R.id.ll_shoucan:
            case R.id.iv_attention:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    // Returns before the entry has loaded. After that, detailBean's collect flag
                    // chooses between collect and cancel, so the flag set by the success callbacks
                    // decides the next tap.
                    if (detailBean == null) {
                        return;
                    }
                    if (detailBean.getCollect() == 0) {
                        Map map = new HashMap();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("relatedId", guessId);
                        map.put("type", type);
                        mPresenter.commitCollect(map);
                    } else {
                        Map map = new HashMap();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("relatedId", guessId);
                        map.put("type", type);
                        mPresenter.concernCollect(map);
                    }
                }
                break;
        }
    }

    private void initRecycler() {
        // Creates the ad, period, year and vote adapters with their layouts: ad links in a
        // three-column grid, periods and years as horizontal strips, and votes in a two-column
        // grid. The grids inside the scroll view have nested scrolling off, so the outer
        // NestedScrollView scrolls them.
        detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();
        liuheGalleryDetailAdapter_period = new GuessDetailAdapter_Period();

        liuheGalleryDetailAdapter_year = new GuessDetailAdapter_Year();
        liuheGalleryDetailAdapter_vote = new GuessDetailAdapter_Vote();

        textListAdvertRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        textListAdvertRecycler.setHasFixedSize(true);
        textListAdvertRecycler.setNestedScrollingEnabled(false);
        textListAdvertRecycler.setAdapter(detailTextListAdvertAdapter);

        periodRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        periodRecycler.setHasFixedSize(true);
        periodRecycler.setAdapter(liuheGalleryDetailAdapter_period);

        yearRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        yearRecycler.setHasFixedSize(true);
        yearRecycler.setAdapter(liuheGalleryDetailAdapter_year);

        voteRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        voteRecycler.setHasFixedSize(true);
        voteRecycler.setNestedScrollingEnabled(false);
        voteRecycler.setAdapter(liuheGalleryDetailAdapter_vote);
        detailTextListAdvertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommAdvertBean.AdvertListBean.WebListBean webListBean = detailTextListAdvertAdapter.getData().get(position);
                Intent intent = null;
                // locationType "1" hands the URL to any app that handles the VIEW action. Any
                // other value opens the URL inside WebActivity with its title.
                if ("1".equals(webListBean.getLocationType())) {
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(webListBean.getWebUrl());
                    intent.setData(content_url);
                } else {
                    intent = new Intent(GuessDetailActivity.this, WebActivity.class);
                    intent.putExtra("url", webListBean.getWebUrl());
                    intent.putExtra("title", webListBean.getWebTitle());
                }
                startActivity(intent);
            }
        });
        liuheGalleryDetailAdapter_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Requires year to be set, which happens once an entry has loaded. It sets
                // guessId, fetches that period and resets the picker label.
                if (!TextUtils.isEmpty(year)) {
                    List<GuessDetailBean.PeriodListBean> data = adapter.getData();

                    guessId = data.get(position).getGuessId();

                    mPresenter.getByPeriod(guessId + "");
                    selectTv.setText("选择期数");
                }
            }
        });
        liuheGalleryDetailAdapter_year.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<GuessDetailBean.YearListBean> data = adapter.getData();

                // Sets year and asks for its periods. isnext true makes listPeriodSuccess open the
                // first period of that year.
                year = data.get(position).getId() + "";

                mPresenter.listPeriod(year);
                isnext = true;
                selectTv.setText("选择期数");

            }
        });
    }

    private void initHotRecycler() {
        hotRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The hot adapter is built with 0 and the latest adapter with 1. commitCommonSuccess and
        // setCommentData treat type 0 as the hot list.
        hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, this, this);

        hotRecycler.setAdapter(hotCommentAdapter);
    }

    private void initLatestRecycler() {
        // Load-more pages only the latest list, and pull-to-refresh is turned off in initData.
        // Auto load-more calls onLoadMore when the scroll reaches the end.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);

        latestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this);

        latestRecycler.setAdapter(latestCommentAdapter);
    }


    @Override
    public void childClick(final int type, final SubCommentListBean data, View view, int BasePosition, final int position) {
        // Handles taps inside a sub-comment row. A like sends the sub-comment's id with type 6,
        // and tapping the user name opens a reply dialog addressed to that sub-comment's commentId
        // and userId. type, position and BasePosition pass through unchanged, so the success
        // callbacks can find the row.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(this);
        } else {
            switch (view.getId()) {
                case R.id.iv_zan:
                case R.id.zan_num:
                    Map map = new HashMap();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", data.getId());
                    map.put("type", 6);
                    mPresenter.thumbUp(type, position, BasePosition, map);
                    break;
                case R.id.user_name:
                    plContnt.clearFocus();
                    BottomCommentDialog bottomCommentDialog = new BottomCommentDialog().showDialog(this);
                    bottomCommentDialog.setOnEditorActionListener(new BottomCommentDialog.Interface() {
                        @Override
                        public void inputComment(String msg) {
                            Map commentMap = new HashMap();
                            commentMap.put("token", SPUtils.getInstance().getString("token"));
                            commentMap.put("relatedId", data.getRelatedId());
                            commentMap.put("type", 6);
                            commentMap.put("content", msg);
                            commentMap.put("commentId", data.getCommentId());
                            commentMap.put("toUserId", data.getUserId());
                            mPresenter.commitCommon(type, position, BasePosition, commentMap);
                        }
                    });
                    break;
            }

        }
    }

    @Override
    public void click(final int type, final CommentListBean bena, View view, final int position) {

        // Handles taps on a top-level comment. The options are to like it, open AllCommentActivity
        // for its replies, or reply through the bottom dialog with commentId set to the comment's
        // own id and basePosition -1. Opening the replies needs no token.
        switch (view.getId()) {
            case R.id.iv_zan:
            case R.id.zan_num:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    Map map = new HashMap();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", bena.getId());
                    map.put("type", 6);
                    mPresenter.thumbUp(type, position, -1, map);
                }
                break;
            case R.id.more_comment:
                Intent intent = new Intent(this, AllCommentActivity.class);
                intent.putExtra("commentId", bena.getId());
                startActivity(intent);
                break;
            case R.id.linear:
                plContnt.clearFocus();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    BottomCommentDialog bottomCommentDialog = new BottomCommentDialog().showDialog(this);
                    bottomCommentDialog.setOnEditorActionListener(new BottomCommentDialog.Interface() {
                        @Override
                        public void inputComment(String msg) {
                            Map commentMap = new HashMap();
                            commentMap.put("token", SPUtils.getInstance().getString("token"));
                            commentMap.put("relatedId", bena.getRelatedId());
                            commentMap.put("type", 6);
                            commentMap.put("content", msg);
                            commentMap.put("commentId", bena.getId());
                            commentMap.put("toUserId", bena.getUserId());
                            mPresenter.commitCommon(type, position, -1, commentMap);
                        }
                    });
                }
                break;
        }

    }


    @Override
    public void getShareSuccess(NewShareBean newShareBean) {
        // Stores the share record. onSmsClick, shareEvent, getSubmitShareSuccess and both share
        // dialogs read newShareBean, so they depend on this reply having arrived.
        AppConstants.shareType = "liuheGalleryDetailActivity";
        this.newShareBean = newShareBean;
    }

    @Subscriber(tag = "liuheGalleryDetailActivity")
    public void shareEvent(boolean b) {
        // Reports a completed share with shareType 0 and the channel from ShareUtils.type. The
        // start flag blocks repeats until getSubmitShareSuccess re-arms it.
        if (start) {
            start = false;
            Map shareMap = new HashMap();
            shareMap.put("token", SPUtils.getInstance().getString("token"));
            shareMap.put("shareRecordId", newShareBean.getShareRecordId());
            shareMap.put("shareType", 0);
            shareMap.put("channelType", ShareUtils.type);

            mPresenter.getShareSuccess(shareMap);
        }


    }

    @Override
    public void getSubmitShareSuccess() {
        // Re-arms start. When ShareUtils.type is 3, it opens a messaging app prefilled with the
        // share content, but only if one resolves. It then resets ShareUtils.type to -1 so a stale
        // channel is not reused.
        start = true;
        if (ShareUtils.type == ShareUtils.SHARE_SMS) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.putExtra("sms_body", newShareBean.getContent());
            sendIntent.setType("vnd.android-dir/mms-sms");
            if (sendIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(sendIntent);
            }
        }
        ShareUtils.type = -1;
    }

    @Override
    public void onSmsClick() {
        // Reports an SMS share with shareType 1. Unlike shareEvent it neither checks nor clears
        // start, but getSubmitShareSuccess still sets start back to true.
        Map shareMap = new HashMap();
        shareMap.put("token", SPUtils.getInstance().getString("token"));
        shareMap.put("shareRecordId", newShareBean.getShareRecordId());
        shareMap.put("shareType", 1);
        shareMap.put("channelType", ShareUtils.type);

        mPresenter.getShareSuccess(shareMap);
    }


    @Override
    public void getAdListSuccess(CommAdvertBean commAdvert) {
        // Uses only the first advert's web links. A null link list hides the text grid, while a
        // null or empty response leaves the grid as it was.
        if (commAdvert != null && commAdvert.getAdvertList() != null && commAdvert.getAdvertList().size() > 0) {
            List<CommAdvertBean.AdvertListBean.WebListBean> webList = commAdvert.getAdvertList().get(0).getWebList();
            if (webList != null) {
                textListAdvertRecycler.setVisibility(View.VISIBLE);
                detailTextListAdvertAdapter.setNewData(webList);
            } else {
                textListAdvertRecycler.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getGameOpenUrl(String url) {
        // Describes the target game with code "CAIPIAO" and type 1, then lets Utils open the
        // returned url for it.
        MuHuYuLeBean.GameVOListBean gameVOListBean = new MuHuYuLeBean.GameVOListBean();
        gameVOListBean.setCode("CAIPIAO");
        gameVOListBean.setType(1);
        Utils.getIntentPurchaseOf(this, gameVOListBean, url);
    }

    //广告
    private void initMiddleBannerOrText() {

        // Reads HomeFragment.middleAdBean, and nothing happens when no middle ad is loaded.
        // Content type 1 on the first advert shows every advert as an image banner. Any other
        // value renders the first advert's description as HTML in webText, using the same wrapping
        // as setContent.
        if (HomeFragment.middleAdBean != null && HomeFragment.middleAdBean.getAdvertList() != null && HomeFragment.middleAdBean.getAdvertList().size() > 0) {
            List<CommAdvertBean.AdvertListBean> advertList = HomeFragment.middleAdBean.getAdvertList();
            if (advertList.get(0).getContentType() == 1) {
                rlBanner.setVisibility(View.VISIBLE);

                List list = new ArrayList();
                for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
                    list.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
                }
                banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(GuessDetailActivity.this).load(path).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(imageView);
                    }
                });
                banner.setIndicatorGravity(BannerConfig.CENTER);
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                //设置自动轮播，默认为true
                banner.isAutoPlay(true);
                //设置轮播时间
                banner.setDelayTime(3000);
                //设置点击事件
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Intent intent;
                        if (!TextUtils.isEmpty(HomeFragment.middleAdBean.getAdvertList().get(position).getUrl())) {
                            intent = new Intent(GuessDetailActivity.this, WebActivity.class);
                            intent.putExtra("url", HomeFragment.middleAdBean.getAdvertList().get(position).getUrl());
                            intent.putExtra("title", HomeFragment.middleAdBean.getAdvertList().get(position).getName());

                            startActivity(intent);
                        }
                    }
                });

                //banner设置方法全部调用完毕时最后调用
                banner.setImages(list);
                banner.start();
            } else {
                webText.setVisibility(View.VISIBLE);
                WebSettings wSet = webText.getSettings();
                //设置WebView属性，能够执行Javascript脚本
                wSet.setSupportZoom(false);
                wSet.setBuiltInZoomControls(true);
                wSet.setDisplayZoomControls(false);
                wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
                wSet.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
                wSet.setDefaultTextEncodingName("utf-8");


                wSet.setJavaScriptEnabled(true);

                String contentText = HomeFragment.middleAdBean.getAdvertList().get(0).getDescription();
                if (!TextUtils.isEmpty(contentText)) {
                    webText.setVisibility(View.VISIBLE);
                }
                String css = "<a onselectstart = \"return false\">";
                String appandedhtml = contentText;
                appandedhtml = css + appandedhtml + "</a>";
                appandedhtml = appandedhtml.replace("<img", "<img height=\"auto\"; width=\"100%\"");

                webText.loadDataWithBaseURL(null, appandedhtml, "text/html; charset=UTF-8", "utf-8", null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        AppConstants.shareType = "liuheGalleryDetailActivity";
        popupWindow.dismiss();
        switch (v.getId()) {
            case R.id.share_img:

                try {
                    // The image route downloads the first picture and adds the watermark at the
                    // bottom-right. It then wraps the picture for the share SDK with a
                    // launcher-icon thumbnail and JPEG scale compression. Errors inside the thread
                    // are printed and toasted, and the outer catch covers only starting the thread.
                    new Thread() {
                        @Override
                        public void run() {
                            FutureTarget<Bitmap> submit = Glide.
                                    with(GuessDetailActivity.this)
                                    .asBitmap()
                                    .load(detailBean.getPictureList().get(0).getImageUrl())//要加载的url
                                    .submit();

                            Bitmap bitmap = null;
                            try {
                                // Glide's get() blocks until the bitmap is ready, which is why
                                // this runs on its own thread and not on the main thread.
                                bitmap = submit.get();
                                Bitmap markBmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.shuiyin);
                                Bitmap outBmp = ImageUtil.createWaterMaskRightBottom(GuessDetailActivity.this, bitmap, markBmp, 5, 0);
                                final UMImage umImage = new UMImage(GuessDetailActivity.this, outBmp);

                                //缩略图
                                UMImage thumb = new UMImage(GuessDetailActivity.this, R.mipmap.ic_launcher);

                                umImage.setThumb(thumb);
                                //压缩格式设置
                                umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
                                umImage.compressFormat = Bitmap.CompressFormat.JPEG;

                                final Bitmap finalOutBmp = outBmp;
                                // The share dialog must be shown from the UI thread, so the
                                // finished image is posted back with runOnUiThread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShareUtils.showShareImageDialog(GuessDetailActivity.this, newShareBean, umImage, finalOutBmp, new ShareUtils.WxClick() {
                                            @Override
                                            public void onClick() {
                                                DialogUtils.showDialogForLoading2(GuessDetailActivity.this);
                                            }
                                        });
                                    }
                                });
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(GuessDetailActivity.this, "暂无可分享的图片", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                        }
                    }.start();

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "暂无可分享的图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_url:
                ShareUtils.showShareDialog(this, newShareBean, this);
                break;

            default:

        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next latest-comment page, using pageNum as advanced by
        // getLatestCommentSuccess. Unlike getPinglun, it sends no maxId.
        Map map = new HashMap();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("relatedId", guessId);
        map.put("type", type);
        map.put("token", SPUtils.getInstance().getString("token"));

        mPresenter.getFindLatestComment(map);
    }
}
