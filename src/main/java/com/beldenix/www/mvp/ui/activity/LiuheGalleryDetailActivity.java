/*
 * Shows one gallery picture with its year and period pickers, a vote panel, top and middle
 * adverts, like, collect and share actions, and hot and latest comment lists. initData reads the
 * intent extras and builds the adverts, lists and tabs, and onResume asks the presenter for the
 * picture detail and both comment lists each time the screen returns. Presenter callbacks then
 * fill the views, and many actions (like, collect, top-level comment) end by setting maxId to -1
 * and calling onResume to reload everything. The fields pictureId, year, period, reload, maxId,
 * pageNum and tag carry state between a request and its callback. reload stays "0" until the first
 * detail arrives, so the full setup runs once and later detail replies only refresh the status
 * icons and counts.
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
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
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
import com.beldenix.www.app.utils.SaveBitmapToPhoto;
import com.beldenix.www.app.utils.ShareUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.MyImage;
import com.beldenix.www.app.view.dialog.BottomCommentDialog;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.app.view.popuwindow.HorizontalPosition;
import com.beldenix.www.app.view.popuwindow.SmartPopupWindow;
import com.beldenix.www.di.component.DaggerLiuheGalleryDetailComponent;
import com.beldenix.www.mvp.contract.LiuheGalleryDetailContract;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.DetailBean;
import com.beldenix.www.mvp.model.bean.FindHotCommentBean;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.ListPeriodBean;
import com.beldenix.www.mvp.model.bean.ListYearBean;
import com.beldenix.www.mvp.model.bean.MuHuYuLeBean;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;
import com.beldenix.www.mvp.model.bean.VoteBean;
import com.beldenix.www.mvp.model.bean.VoteRecordBean;
import com.beldenix.www.mvp.presenter.LiuheGalleryDetailPresenter;
import com.beldenix.www.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.beldenix.www.mvp.ui.adapter.DialogVoteAdapter;
import com.beldenix.www.mvp.ui.adapter.HotCommentAdapter;
import com.beldenix.www.mvp.ui.adapter.LiuheGalleryDetailAdapter_Period;
import com.beldenix.www.mvp.ui.adapter.LiuheGalleryDetailAdapter_Vote;
import com.beldenix.www.mvp.ui.adapter.LiuheGalleryDetailAdapter_Year;
import com.beldenix.www.mvp.ui.adapter.LiuheGalleryDetailAdapter_select_Period;
import com.beldenix.www.mvp.ui.fragment.HomeFragment;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @desc 六合图库详情
 */
public class LiuheGalleryDetailActivity extends BaseActivity<LiuheGalleryDetailPresenter> implements LiuheGalleryDetailContract.View, OnBannerListener,
        HotCommentAdapter.OnClick, HotCommentAdapter.ChildClickListener, ShareUtils.SMSClick, View.OnClickListener, OnLoadMoreListener {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.top_banner)
    Banner top_banner;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.text_list_advert_recycler)
    RecyclerView textListAdvertRecycler;
    @BindView(R.id.toggle_text)
    TextView toggle_text;
    @BindView(R.id.toggle_img)
    ImageView toggle_img;
    @BindView(R.id.tabLayout_1)
    SegmentTabLayout tabLayout_1;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.btTouZhu)
    Button btTouZhu;
    @BindView(R.id.image)
    MyImage image;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.webText)
    WebView webText;
    @BindView(R.id.toggle_linear)
    LinearLayout toggle_linear;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.select_rl)
    RelativeLayout selectRl;
    @BindView(R.id.period_recycler)
    RecyclerView periodRecycler;
    @BindView(R.id.year_recycler)
    RecyclerView yearRecycler;
    @BindView(R.id.vote_recycler)
    RecyclerView voteRecycler;
    @BindView(R.id.jilu)
    TextView jilu;
    @BindView(R.id.toupiao)
    TextView toupiao;
    @BindView(R.id.vote_btn_linear)
    LinearLayout vote_btn_linear;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    /**
     * The field named pinglun is bound to the jiepai view id; showStatus writes the comment count
     * into it.
     */
    @BindView(R.id.jiepai)
    TextView pinglun;
    @BindView(R.id.yuedu)
    TextView yuedu;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.dianzan)
    TextView dianzan;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_pinglun)
    ImageView ivPinglun;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.hot_recycler)
    RecyclerView hotRecycler;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.latest_recycler)
    RecyclerView latestRecycler;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.pl_contnt)
    EditText plContnt;
    @BindView(R.id.pl_submit)
    TextView plSubmit;
    @BindView(R.id.ed_comment)
    TextView edComment;
    @BindView(R.id.download)
    LinearLayout download;
    @BindView(R.id.rl_zxpl)
    TextView rlZxpl;
    @BindView(R.id.rl_rmpl)
    TextView rlRmpl;
    @BindView(R.id.tv_NO)
    LinearLayout tvNO;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the most recent login dialog; every failed token check creates a new one and
     * overwrites this reference.
     */
    private LoginDialog loginDialog;
    /**
     * 期数
     */
    private String period;
    /**
     * 年数
     */
    private String year;
    /**
     * The vote option picked in the vote dialog, sent with voteId on confirm; it starts as null,
     * which TextUtils.isEmpty treats like the empty string that voteSuccess writes back.
     */
    private String animalId;
    /**
     * Direction flag read by listPeriodSuccess after a year change: true takes the first period of
     * the newly loaded year, false takes the last.
     */
    boolean isnext;
    private boolean isClickYear;
    /**
     * Set together with animalId when an option in the vote dialog is tapped, from the current
     * voteResult.
     */
    private String voteId;
    /**
     * Set only by SetUpTheData, so it stays null until the first full setup; the draw-history and
     * collect branches of onViewClicked check for that null.
     */
    private DetailBean detailBean;
    /**
     * The share popup built by share(); onClick(View) dismisses it, so that handler expects
     * share() to have run first.
     */
    private SmartPopupWindow popupWindow;
    /**
     * Filled by getShareSuccess after shreaBegin asks for it; the share handlers read it and need
     * that reply to have arrived.
     */
    NewShareBean newShareBean;
    /**
     * Vote options of the current period, shown both in the inline vote grid and in the vote
     * dialog.
     */
    private List<DetailBean.VoteResultBean.ListBean> voteResultList;
    private DetailBean.VoteResultBean voteResult;
    private CommAdvertBean commAdvertBean;
    private List<DetailBean.PeriodListBean> periodList;
    private List<DetailBean.YearListBean> yearList;
    private LiuheGalleryDetailAdapter_Period liuheGalleryDetailAdapter_period;
    private LiuheGalleryDetailAdapter_Year liuheGalleryDetailAdapter_year;
    private LiuheGalleryDetailAdapter_Vote liuheGalleryDetailAdapter_vote;
    private LiuheGalleryDetailAdapter_select_Period liuheGalleryDetailAdapter_select_period;
    /**
     * Rebuilt on each showPopupWindow call; the period picker's item click dismisses it.
     */
    private PopupWindow popupSelectWindow;
    private DialogVoteAdapter dialogVoteAdapter;
    private DetailTextListAdvertAdapter detailTextListAdvertAdapter;
    /**
     * 是否显示投票列表
     */
    private boolean isShow = false;
    /**
     * Written by showStatus with the latest detail; no shown code reads it.
     */
    private DetailBean commentData;
    /**
     * -1 means no comment cursor is known. The hot-comment reply stores its maxId here and
     * getPinglun adds it to both comment requests; every full reload sets it back to -1 first.
     */
    private int maxId = -1;

    private FindHotCommentBean hotData;
    private FindLatestCommentBean latestData;
    /**
     * Set to true when either comment list returns at least one item.
     */
    private boolean isData = false;
    /**
     * Counts empty first-page comment replies since getPinglun reset it to 0. For example, an
     * empty hot list makes it 1 and an empty first latest page makes it 2, at which point
     * whichever callback arrives second shows the no-comments view tvNO.
     */
    private int tag = 0;// 判断是否一起为0
    /**
     * Sent with the detail request and read by detailSuccess: "0" runs the full SetUpTheData and
     * "1" only runs showStatus; detailSuccess and most action callbacks set it to "1".
     */
    private String reload = "0";
    private HotCommentAdapter hotCommentAdapter;
    private HotCommentAdapter latestCommentAdapter;
    /**
     * Next page of latest comments to fetch. getPinglun resets it to 1, each non-empty latest page
     * increments it, and onLoadMore requests this value, so after the first page it asks for page
     * 2.
     */
    private int pageNum = 1;
    private int position;
    private String pictureId;
    private String pictureTypeId;
    /**
     * URL of the picture currently shown, used by the download action; it stays empty until
     * SetUpTheData runs.
     */
    private String imageUrls = "";
    /**
     * Tab titles for tabLayout_1; index 0 shows the picture view and index 1 shows the video area
     * in initTabLayout.
     */
    private final String[] mTitles = {
            "图片猜测", "视频猜测"
    };

    /**
     * Builds the Dagger component from the application component with this activity as the
     * contract view, then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiuheGalleryDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's layout after the base onCreate has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity uses this layout id as the screen's content.
        return R.layout.activity_liuhe_gallery_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The right title text opens the draw history once a detail has loaded; see the
        // title_right_text case in onViewClicked.
        titleRightText.setText("开奖记录");
        titleRightText.setVisibility(View.VISIBLE);
        // The picture id from the intent is only the first request key; detailSuccess and
        // getByPeriodSuccess replace it with the id the server returns.
        pictureId = getIntent().getStringExtra("pictureId");
        pictureTypeId = getIntent().getStringExtra("pictureTypeId");
        String pictureName = getIntent().getStringExtra("pictureName");

        // 按彩种切换投注按钮背景
        if (AppConstants.lotteryType == 1) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
        } else if (AppConstants.lotteryType == 3) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }
        if (!TextUtils.isEmpty(pictureName)) {
            titleName.setText(pictureName);
        }
        //顶部广告
        initTopAd();
        //中部广告
        initMiddleBannerOrText();

        // The adapters are created here before onResume requests any data, because SetUpTheData
        // and the comment callbacks write into them.
        initRecycler();

        initHotRecycler();
        initLatestRecycler();
        // Pull-to-refresh is off; the refresh layout is only used for loading more latest
        // comments, set up in initLatestRecycler.
        refreshLayout.setEnableRefresh(false);

        initTabLayout();
        // Focusing the comment box without a stored token opens the login dialog; the box keeps
        // its focus either way.
        plContnt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                    }
                }
            }
        });
    }

    /**
     * 初始化顶部广告
     */
    private void initTopAd() {
        // The top advert data is read from a static field on HomeFragment; if it is null or empty
        // the method returns and the banner keeps its layout visibility.
        if (HomeFragment.topAdBean == null) {
            return;
        }
        if (HomeFragment.topAdBean.getAdvertList() == null || HomeFragment.topAdBean.getAdvertList().size() <= 0) {
            return;
        }
        top_banner.setVisibility(View.VISIBLE);
        // Kept in commAdvertBean because the banner click handlers below and OnBannerClick look
        // adverts up in it by position.
        commAdvertBean = HomeFragment.topAdBean;
        // One image path per advert, in list order, so a banner position maps directly to the
        // advert at the same index.
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
            imageList.add(commAdvertBean.getAdvertList().get(i).getImgPath());
        }
        // Each banner page is loaded with Glide, showing a placeholder while loading and an error
        // image if the load fails.
        top_banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(LiuheGalleryDetailActivity.this)
                        .load(path)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_placeholder)
                                .error(R.mipmap.ic_error)
                        )
                        .into(imageView);
            }
        });
        top_banner.setIndicatorGravity(BannerConfig.CENTER);
        top_banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        top_banner.isAutoPlay(true);
        // Auto-play turns pages every 3000 ms.
        top_banner.setDelayTime(3000);
        top_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The tapped advert's name, url, isToBet and gameCode are handed to
                // Utils.getLoadIntentUrl, which decides where the tap leads; the getWebBrowser
                // result is not used.
                String content = commAdvertBean.getAdvertList().get(position).getName();
                String url = commAdvertBean.getAdvertList().get(position).getUrl();
                commAdvertBean.getAdvertList().get(position).getWebBrowser();
                String isToBet = commAdvertBean.getAdvertList().get(position).getIsToBet();
                String gameCode = commAdvertBean.getAdvertList().get(position).getGameCode();
                Utils.getLoadIntentUrl(LiuheGalleryDetailActivity.this, isToBet, gameCode, content, url);
            }
        });
        //设置图片集合
        top_banner.setImages(imageList);
        top_banner.start();
    }

    /**
     * Runs on every return to the foreground and is also called directly by several callbacks to
     * reload the detail and both comment lists with the current pictureId.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.detail(pictureId, reload);
        getPinglun();
    }

    private void getPinglun() {
        // pageNum and tag are reset before the two requests so the comment callbacks start paging
        // and counting empty replies from scratch.
        pageNum = 1;
        tag = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);//每页多少条
        // The hot request always asks for page 1; only the latest list is paged through pageNum
        // and onLoadMore.
        map.put("pageNum", 1);//第几页
        map.put("relatedId", pictureId);//内容id
        map.put("type", 1);//评论类型
        // maxId is only sent once a hot reply has supplied one; -1 means it is left out.
        if (maxId != -1) {
            map.put("maxId", maxId);
        }
        map.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindHotComment(map);

        Map<String, Object> comment = new HashMap<>();
        comment.put("pageSize", 10);//每页多少条
        comment.put("pageNum", pageNum);//第几页
        comment.put("relatedId", pictureId);//内容id
        if (maxId != -1) {
            comment.put("maxId", maxId);
        }
        comment.put("type", 1);//评论类型
        comment.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(comment);
    }

    /**
     * 设置图片猜测和视频猜测的切换
     */
    private void initTabLayout() {
        tabLayout_1.setTabData(mTitles);
        tabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    image.setVisibility(View.VISIBLE);
                    ll_video.setVisibility(View.GONE);
                } else if (position == 1) {
                    image.setVisibility(View.GONE);
                    ll_video.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * When the refresh layout is already showing its own refresh or load-more indicator, no
     * loading dialog is shown, so at most one indicator is visible.
     */
    @Override
    public void showLoading() {
        //防止弹出多个loading
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator is active: the refresh layout's own, or otherwise the loading
        // dialog. Any exception here is caught and only printed.
        try {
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
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // checkNotNull throws on a null intent before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 展示获取期数
     *
     * @param listPeriodBean
     */
    @Override
    public void listPeriodSuccess(ListPeriodBean listPeriodBean) {
        //切换到下一年取第一期，切换到上一年取最后一期
        if (listPeriodBean.getPeriodList() != null && !listPeriodBean.getPeriodList().isEmpty()) {
            if (isnext) {
                period = String.valueOf(listPeriodBean.getPeriodList().get(0).getId());
            } else {
                period = String.valueOf(listPeriodBean.getPeriodList().get(listPeriodBean.getPeriodList().size() - 1).getId());
            }
            mPresenter.getByPeriod(pictureTypeId, year, period);
        }
    }

    /**
     * 展示图库详情
     *
     * @param detailBean
     */
    @Override
    public void detailSuccess(DetailBean detailBean) {
        pictureId = detailBean.getPictureId();
        mPresenter.getAdList();
        shreaBegin();

        if (!TextUtils.isEmpty(detailBean.getPictureName())) {
            titleName.setText(detailBean.getPictureName());
        }
        if (reload.equals("0")) {
            SetUpTheData(detailBean);
        } else {
            showStatus(detailBean);
        }

        reload = "1";
    }

    @Override
    public void listYearSuccess(ListYearBean listYearBean) {
    }

    /**
     * 点击下拉框里面的数字，切换详情
     *
     * @param detailBean
     */
    @Override
    public void getByPeriodSuccess(DetailBean detailBean) {
        pictureId = detailBean.getPictureId();
        SetUpTheData(detailBean);
        getPinglun();
    }

    /**
     * 查询投票开奖记录成功
     *
     * @param voteRecordBean
     */
    @Override
    public void voteRecordSuccess(VoteRecordBean voteRecordBean) {

    }

    /**
     * Copies year, period and type from the detail, marks and scrolls to the current period and
     * year, fills the period, year and vote adapters, loads the picture, wires the swipe, vote and
     * vote-record handlers, and ends with showStatus. period and year must be numeric strings, or
     * Integer.parseInt throws.
     */
    private void SetUpTheData(DetailBean detailBean) {
        toggle_linear.setVisibility(View.VISIBLE);
        this.detailBean = detailBean;
        year = detailBean.getYear();
        period = detailBean.getPeriod();
        pictureTypeId = String.valueOf(detailBean.getPictureTypeId());

        periodList = detailBean.getPeriodList();
        yearList = detailBean.getYearList();
        voteResultList = detailBean.getVoteResult().getList();
        //将选中的定位
        for (int i = 0; i < periodList.size(); i++) {
            int id = periodList.get(i).getId();
            if (Integer.parseInt(period) == id) {
                periodList.get(i).setSelected(true);
                //滚动到选中项
                periodRecycler.getLayoutManager().scrollToPosition(i);
            }
        }
        for (int i = 0; i < yearList.size(); i++) {
            int id = yearList.get(i).getId();
            if (Integer.parseInt(year) == id) {
                yearList.get(i).setSelected(true);
                //滚动到选中项
                yearRecycler.getLayoutManager().scrollToPosition(i);

            }
        }
        // The adapters get the lists from this detail, so the inline vote grid and the pickers
        // match the loaded period.
        liuheGalleryDetailAdapter_vote.setNewData(voteResultList);
        liuheGalleryDetailAdapter_period.setNewData(periodList);
        liuheGalleryDetailAdapter_year.setNewData(yearList);
        voteResult = detailBean.getVoteResult();

        //显示图片
        String imageUrl = detailBean.getPictureUrl();
        // Saved for the download action, which reloads this URL as a bitmap.
        imageUrls = detailBean.getPictureUrl();
        SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
            //图片加载完成
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                DialogUtils.showDialogForLoading(LiuheGalleryDetailActivity.this);
                image.setImageDrawable(resource);
            }

            @Override
            public void onStart() {
                super.onStart();
                DialogUtils.cancelDialogForLoading();
            }
        };

        // The picture is loaded straight into the image view, with a placeholder while it loads
        // and an error image if it fails.
        Glide.with(this)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error)
                )
                .into(image);

        // MyImage reports swipes through next and last, and a tap through click; the period and
        // year lists captured here are read when those events fire.
        image.setOnMovePicture(new MyImage.OnMovePicture() {
            @Override
            public void next() {
                // Finds the current period's index. If it is not the last, the detail of the
                // following period is requested; for example, ids 5, 6 and 7 with period "6"
                // request 7.
                for (int i = 0; i < periodList.size(); i++) {
                    int id = periodList.get(i).getId();
                    if (Integer.parseInt(period) == id) {
                        // At the last period, the year switch runs only inside a check that
                        // compares year with the last year id; when it finds the current year at
                        // index j it moves year to entry j+1 and asks for that year's periods,
                        // with isnext true.
                        if (i == periodList.size() - 1) {
                            //如果有下一年，会自动切换到下一年
                            if (Integer.parseInt(year) > yearList.get(yearList.size() - 1).getId()) {
                                for (int j = 0; j < yearList.size(); j++) {
                                    if (Integer.parseInt(year) == yearList.get(j).getId()) {
                                        year = yearList.get(j + 1).getId() + "";
                                        mPresenter.listPeriod(pictureTypeId, year);
                                        selectTv.setText("选择期数");
                                        break;
                                    }
                                }
                                isnext = true;
                            }
                        } else {
                            selectTv.setText("选择期数");
                            mPresenter.getByPeriod(pictureTypeId, year, String.valueOf(periodList.get(i + 1).getId()));
                        }
                        break;
                    }
                }
            }

            @Override
            public void last() {
                // Mirror of next: a period that is not the first moves to the previous id, for
                // example 7 to 6 in ids 5, 6 and 7.
                for (int i = 0; i < periodList.size(); i++) {
                    int id = periodList.get(i).getId();
                    if (Integer.parseInt(period) == id) {
                        // At the first period, the year switch runs only inside a check that
                        // compares year with the first year id; when it finds the current year at
                        // index j it moves year to entry j-1 and asks for that year's periods,
                        // with isnext false so the last period is chosen.
                        if (i == 0) {
                            //如果有上一年，会自动切换到上一年
                            if (Integer.parseInt(year) < yearList.get(0).getId()) {
                                for (int j = 0; j < yearList.size(); j++) {
                                    if (Integer.parseInt(year) == yearList.get(j).getId()) {
                                        year = yearList.get(j - 1).getId() + "";
                                        mPresenter.listPeriod(pictureTypeId, year);
                                        selectTv.setText("选择期数");
                                        break;
                                    }
                                }
                                isnext = false;
                            }
                        } else {
                            selectTv.setText("选择期数");
                            mPresenter.getByPeriod(pictureTypeId, year, String.valueOf(periodList.get(i - 1).getId()));
                        }
                        break;
                    }
                }
            }

            @Override
            public void click() {
                // A tap opens the full-screen photo view with the URL captured when this setup
                // ran.
                Intent intent = new Intent(LiuheGalleryDetailActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", imageUrl);
                launchActivity(intent);
            }
        });
        //显示投票列表
        toupiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Voting needs a login; without a token only the login dialog appears.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                    return;
                }
                // The dialog view is inflated again on each tap, and its title shows the current
                // year and period.
                View inflateView = LayoutInflater.from(LiuheGalleryDetailActivity.this).inflate(R.layout.dialog_vote, null, false);
                TextView dialogTitle = inflateView.findViewById(R.id.dialog_title);
                dialogTitle.setText(year + "年第" + period + "期");
                // The option grid, four columns wide, is only built when there are options; with
                // none the dialog opens with an empty list area.
                if (!voteResultList.isEmpty()) {
                    RecyclerView dialogRecycler = inflateView.findViewById(R.id.dialog_recycler);
                    dialogVoteAdapter = new DialogVoteAdapter(voteResultList);
                    dialogRecycler.setLayoutManager(new GridLayoutManager(LiuheGalleryDetailActivity.this, 4));
                    dialogRecycler.setHasFixedSize(true);
                    dialogRecycler.setAdapter(dialogVoteAdapter);
                    dialogVoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Single choice: every option is cleared before the tapped one is
                            // selected, and its animal id plus the current vote id are stored for
                            // the confirm button.
                            List<DetailBean.VoteResultBean.ListBean> data = ((DialogVoteAdapter) adapter).getData();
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
                // The dialog cannot be cancelled by back or an outside tap; it closes only through
                // the close, cancel or confirm views.
                DialogPlus dialogPlus = DialogPlus.newDialog(LiuheGalleryDetailActivity.this)
                        .setContentHolder(new ViewHolder(inflateView))
                        .setGravity(Gravity.CENTER)
                        .setCancelable(false)
                        .setContentBackgroundResource(R.drawable.shape_mine_invite_bg)
                        .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                switch (view.getId()) {
                                    case R.id.iv_close:
                                    case R.id.dialog_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.dialog_confirm:
                                        // Confirm without a chosen option shows a toast and keeps
                                        // the dialog open; otherwise the vote is sent and the
                                        // dialog closes.
                                        if (TextUtils.isEmpty(animalId)) {
                                            ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "请选择投票的选项");
                                            return;
                                        }
                                        mPresenter.vote(voteId, animalId);
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        })
                        .create();
                dialogPlus.show();

            }
        });
        jilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the vote record screen for the type, year and period values current at tap
                // time.
                Intent intent = new Intent(LiuheGalleryDetailActivity.this, LiuheGalleryVoteRecordActivity.class);
                intent.putExtra("pictureTypeId", pictureTypeId);
                intent.putExtra("year", year);
                intent.putExtra("period", period);
                launchActivity(intent);
            }
        });
        showStatus(detailBean);
    }

    /**
     * A status value of 0 means the user has not done that action, and any other value means they
     * have; the like and collect icons are set in pairs so both copies agree.
     */
    private void showStatus(DetailBean detailBean) {
        commentData = detailBean;
        //根据点赞、评论、收藏状态设置图标
        if (detailBean.getThumbUp() == 0) {
            ivDianzan.setImageResource(R.mipmap.ic_zan_no);
            ivZan.setImageResource(R.mipmap.ic_zan_no);
        } else {
            ivDianzan.setImageResource(R.mipmap.ic_zan_yes);
            ivZan.setImageResource(R.mipmap.ic_zan_yes);
        }
        if (detailBean.getComment() == 0) {
            ivPinglun.setImageResource(R.mipmap.ic_comment_no);
        } else {
            ivPinglun.setImageResource(R.mipmap.ic_comment_yes);
        }

        if (detailBean.getCollect() == 0) {
            ivShoucang.setImageResource(R.mipmap.shoucangno);
            ivAttention.setImageResource(R.mipmap.shoucangno);
        } else {
            ivShoucang.setImageResource(R.mipmap.shoucangyes);
            ivAttention.setImageResource(R.mipmap.shoucangyes);
        }
        // Counts are shown as the number followed by a label; the read count is shown as the bare
        // number.
        dianzan.setText(detailBean.getThumbUpCount() + "点赞");
        pinglun.setText(detailBean.getCommentCount() + "评论");
        shoucang.setText(detailBean.getCollectCount() + "收藏");
        yuedu.setText(detailBean.getClickCount() + "");
    }

    /**
     * 投票
     *
     * @param voteBean
     */
    @Override
    public void voteSuccess(VoteBean voteBean) {
        // Clearing animalId forces a fresh pick in the next vote dialog, and reloading the current
        // period fetches the updated vote results.
        ToastUtils.showMessage(this, "投票成功");
        animalId = "";
        mPresenter.getByPeriod(pictureTypeId, year, period);
    }

    /**
     * 查询热门
     *
     * @param findHotCommentBean
     */
    @Override
    public void getHotCommentSuccess(FindHotCommentBean findHotCommentBean) {
        // The cursor from the hot reply is stored and passed to both adapters, and the next
        // getPinglun sends it back.
        maxId = findHotCommentBean.getMaxId();
        hotCommentAdapter.setMaxId(maxId);
        latestCommentAdapter.setMaxId(maxId);
        System.out.println("===========走============");
        // An empty or null hot list counts one empty reply and hides the hot section; a non-empty
        // list shows the section, hides the empty view and replaces the adapter data.
        if (findHotCommentBean.getList() == null || findHotCommentBean.getList().size() <= 0) {
            tag++;
            llHot.setVisibility(View.GONE);
        } else {
            if (llHot.getVisibility() == View.GONE) {
                llHot.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            hotData = findHotCommentBean;
            hotCommentAdapter.setNewData(findHotCommentBean.getList());
        }
        // A tag of 2 means both comment lists came back empty, so the no-comments view is shown.
        if (tag == 2) {
            tvNO.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查询最新
     *
     * @param findLatestCommentBean
     */
    @Override
    public void getLatestCommentSuccess(FindLatestCommentBean findLatestCommentBean) {
        // An empty first page counts as an empty reply and hides the latest section; an empty
        // later page only ends the load-more indicator and shows a no-more-data toast.
        if (findLatestCommentBean.getList() == null || findLatestCommentBean.getList().size() <= 0) {
            //第一页没有数据时隐藏最新评论
            if (pageNum == 1) {
                tag++;
                llNew.setVisibility(View.GONE);
            } else {
                refreshLayout.finishLoadMore();
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (llNew.getVisibility() == View.GONE) {
                llNew.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            latestData = findLatestCommentBean;
            // Page 1 replaces the adapter data and later pages are appended, then pageNum moves on
            // to the next page.
            if (pageNum == 1) {
                latestCommentAdapter.setNewData(findLatestCommentBean.getList());
            } else {
                latestCommentAdapter.addData(findLatestCommentBean.getList());
            }
            pageNum++;
        }
        // pageNum is still 1 only when no latest page has loaded yet, so this shows the empty view
        // only when both first replies were empty.
        if (tag == 2 && pageNum == 1) {
            tvNO.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示下拉窗口
     */
    private void showPopupWindow() {
        // A new period grid, four columns wide, is built on each open from the current periodList.
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.pop, null);
        RecyclerView selectRecycler = popupWindowView.findViewById(R.id.select);
        liuheGalleryDetailAdapter_select_period = new LiuheGalleryDetailAdapter_select_Period();
        selectRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        selectRecycler.setHasFixedSize(true);
        selectRecycler.setAdapter(liuheGalleryDetailAdapter_select_period);
        liuheGalleryDetailAdapter_select_period.setNewData(periodList);

        liuheGalleryDetailAdapter_select_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no year known, a tap only closes the popup; otherwise the tapped period is
                // requested and its name shown in the selector.
                if (TextUtils.isEmpty(year)) {
                    popupSelectWindow.dismiss();
                    return;
                }
                List<DetailBean.PeriodListBean> data = ((LiuheGalleryDetailAdapter_select_Period) adapter).getData();
                period = data.get(position).getId() + "";
                mPresenter.getByPeriod(pictureTypeId, year, period);
                selectTv.setText(data.get(position).getName());

                popupSelectWindow.dismiss();
            }
        });

        //创建并显示popWindow
        popupSelectWindow = new PopupWindow(-1, -2);
        popupSelectWindow.setContentView(popupWindowView);
        // Focusable so the popup takes key input such as back while it is shown.
        popupSelectWindow.setFocusable(true);
        popupSelectWindow.showAsDropDown(selectRl);
    }

    /**
     * 这是处理点击事件的方法
     *
     * @param view
     */
    @OnClick({R.id.btTouZhu, R.id.ll_zan, R.id.ll_shoucan, R.id.select_tv, R.id.toggle_linear, R.id.ll_share, R.id.pl_contnt, R.id.pl_submit,
            R.id.title_back, R.id.iv_zan, R.id.iv_attention, R.id.ed_comment, R.id.download, R.id.iv_share, R.id.title_right_text})
    public void onViewClicked(View view) {
        // One ButterKnife handler for all the listed ids; each case below runs its own login check
        // where needed.
        switch (view.getId()) {
            case R.id.download:
                // Saving asks for external storage permission first; on grant Glide reloads
                // imageUrls as a bitmap and a toast reports whether saving to the gallery worked.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (SaveBitmapToPhoto.saveImageToGallery(LiuheGalleryDetailActivity.this, resource))
                                    ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "图片保存成功");
                                else
                                    ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "图片保存失败");
                            }
                        };
                        Glide.with(LiuheGalleryDetailActivity.this).asBitmap().load(imageUrls).into(target);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "Request permissions failure");

                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "Need to go to the settings");
                    }
                }, new RxPermissions(this), ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler());
                break;
            case R.id.title_back:
                finish();
                break;
            // Tapping the comment box only checks login; the text is sent from the submit button.
            case R.id.pl_contnt:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                break;
            // Top-level comment: needs a token and non-empty text, and is sent as type 1 on this
            // picture with -1 for toggle, position and parent position.
            case R.id.pl_submit:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                if (TextUtils.isEmpty(plContnt.getText())) {
                    ToastUtils.showMessage(this, "评论内容不能为空");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", pictureId);
                map.put("type", 1);
                map.put("content", plContnt.getText().toString());
                mPresenter.commitCommonForDetail(-1, -1, -1, map);

                break;
            case R.id.select_tv:
                showPopupWindow();
                break;
            case R.id.title_right_text:
                //开奖记录
                if (detailBean == null) {
                    break;
                }
                Intent intent = new Intent(this, LotteryHistoryActivity.class);
                intent.putExtra("lotteryType", detailBean.getLotteryType());
                startActivity(intent);
                break;
            case R.id.iv_attention:
            case R.id.ll_shoucan:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                if (detailBean == null) {
                    return;
                }
                // Collect status 0 sends a collect request and any other value sends a cancel; the
                // success callbacks flip detailBean's flag so the next tap sends the opposite
                // request.
                if (detailBean.getCollect() == 0) {
                    Map<String, Object> collect = new HashMap<>();
                    collect.put("token", SPUtils.getInstance().getString("token"));
                    collect.put("relatedId", pictureId);
                    collect.put("type", 1);
                    mPresenter.commitCollect(collect);
                } else {
                    Map<String, Object> collect = new HashMap<>();
                    collect.put("token", SPUtils.getInstance().getString("token"));
                    collect.put("relatedId", pictureId);
                    collect.put("type", 1);
                    mPresenter.concernCollect(collect);
                }
                break;
            case R.id.iv_zan:
            case R.id.ll_zan:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                // A like on the picture is sent with -1 positions; thumbUpSuccess then reloads
                // everything instead of updating one row.
                Map<String, Object> thumbUp = new HashMap<>();
                thumbUp.put("token", SPUtils.getInstance().getString("token"));
                thumbUp.put("relatedId", pictureId);
                thumbUp.put("type", 1);
                mPresenter.thumbUp(-1, -1, -1, thumbUp);
                break;
            case R.id.iv_share:
            case R.id.ll_share:
                share(view);
                break;
            case R.id.toggle_linear:

                // isShow toggles the inline vote grid and its buttons, and switches the arrow icon
                // and label to match.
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
            case R.id.btTouZhu:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                // Asks the presenter for the game URL of the lottery id that matches
                // AppConstants.lotteryType; getGameOpenUrl opens it.
                String token = SPUtils.getInstance().getString("token");
                Map<String, Object> requestMap = new HashMap<>();
                requestMap.put("token", token);
                requestMap.put("gameCode", "CAIPIAO");
                requestMap.put("lotteryId", Utils.getLotteryid(AppConstants.lotteryType));
                mPresenter.requestGameOpenUrl(requestMap);
                break;
            case R.id.ed_comment:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                // The bottom dialog sends whatever text it returns as a type-1 comment on this
                // picture; unlike the submit button, this path does not check for empty text here.
                BottomCommentDialog bottomCommentDialog = new BottomCommentDialog().showDialog(
                        this);
                bottomCommentDialog.setOnEditorActionListener(new BottomCommentDialog.Interface() {
                    @Override
                    public void inputComment(String comment) {
                        Map<String, Object> commentMap = new HashMap<>();
                        commentMap.put("token", SPUtils.getInstance().getString("token"));
                        commentMap.put("relatedId", pictureId);
                        commentMap.put("type", 1);
                        commentMap.put("content", comment);
                        mPresenter.commitCommonForDetail(-1, -1, -1, commentMap);
                    }
                });
                break;
        }
    }

    /**
     * Creates the advert, period, year and vote adapters and their layouts: period and year scroll
     * horizontally, adverts use three columns and votes two, and nested scrolling is off for the
     * two grids.
     */
    private void initRecycler() {
        detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();
        liuheGalleryDetailAdapter_period = new LiuheGalleryDetailAdapter_Period();
        liuheGalleryDetailAdapter_year = new LiuheGalleryDetailAdapter_Year();
        liuheGalleryDetailAdapter_vote = new LiuheGalleryDetailAdapter_Vote();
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
                CommAdvertBean.AdvertListBean.WebListBean webListBean = ((DetailTextListAdvertAdapter) adapter).getData().get(position);
                Intent intent;
                //1为外部浏览器打开，否则内部打开
                if ("1".equals(webListBean.getLocationType())) {
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(webListBean.getWebUrl());
                    intent.setData(content_url);
                } else {
                    intent = new Intent(LiuheGalleryDetailActivity.this, WebActivity.class);
                    intent.putExtra("url", webListBean.getWebUrl());
                    intent.putExtra("title", webListBean.getWebTitle());
                }
                startActivity(intent);
            }
        });
        liuheGalleryDetailAdapter_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A period tap is ignored until a year is known, then that period's detail is
                // requested.
                if (TextUtils.isEmpty(year)) {
                    return;
                }
                List<DetailBean.PeriodListBean> data = ((LiuheGalleryDetailAdapter_Period) adapter).getData();
                period = data.get(position).getId() + "";
                mPresenter.getByPeriod(pictureTypeId, year, period);
                selectTv.setText("选择期数");
            }
        });
        liuheGalleryDetailAdapter_year.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<DetailBean.YearListBean> data = ((LiuheGalleryDetailAdapter_Year) adapter).getData();
                // A year tap stores the year, asks for its periods and sets isnext so
                // listPeriodSuccess picks that year's first period.
                year = data.get(position).getId() + "";
                mPresenter.listPeriod(pictureTypeId, year);
                isnext = true;
                selectTv.setText("选择期数");
            }
        });
    }

    /**
     * 获取图库文字广告返回
     *
     * @param commAdvertBean
     */
    @Override
    public void getAdListSuccess(CommAdvertBean commAdvertBean) {
        // Only the first advert's web link list is used; a null list hides the text advert grid.
        if (commAdvertBean == null) {
            return;
        }
        if (commAdvertBean.getAdvertList() == null || commAdvertBean.getAdvertList().size() <= 0) {
            return;
        }
        List<CommAdvertBean.AdvertListBean.WebListBean> webList = commAdvertBean.getAdvertList().get(0).getWebList();
        if (webList != null) {
            textListAdvertRecycler.setVisibility(View.VISIBLE);
            detailTextListAdvertAdapter.setNewData(webList);
        } else {
            textListAdvertRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化图库中部广告
     */
    private void initMiddleBannerOrText() {
        // The middle advert comes from a static field on HomeFragment, and the first advert's
        // content type picks picture banner (1) or HTML text (anything else) for the whole block.
        if (HomeFragment.middleAdBean == null) {
            return;
        }
        if (HomeFragment.middleAdBean.getAdvertList() == null || HomeFragment.middleAdBean.getAdvertList().size() <= 0) {
            return;
        }
        List<CommAdvertBean.AdvertListBean> advertList = HomeFragment.middleAdBean.getAdvertList();
        int contentType = advertList.get(0).getContentType();
        //1为图片，否则为文字
        if (contentType == 1) {
            rlBanner.setVisibility(View.VISIBLE);
            List<String> imageList = new ArrayList<>();
            // One image path per advert in list order, so banner positions map to the same advert
            // indexes used by the click handler below.
            for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
                imageList.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
            }
            banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(LiuheGalleryDetailActivity.this)
                            .load(path)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_placeholder)
                                    .error(R.mipmap.ic_error)
                            )
                            .into(imageView);
                }


            });
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            banner.isAutoPlay(true);
            banner.setDelayTime(3000);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The tapped middle advert's fields go to Utils.getLoadIntentUrl, as in the
                    // top banner; the getWebBrowser result is not used.
                    String content = HomeFragment.middleAdBean.getAdvertList().get(position).getName();
                    String url = HomeFragment.middleAdBean.getAdvertList().get(position).getUrl();
                    HomeFragment.middleAdBean.getAdvertList().get(position).getWebBrowser();
                    String isToBet = HomeFragment.middleAdBean.getAdvertList().get(position).getIsToBet();
                    String gameCode = HomeFragment.middleAdBean.getAdvertList().get(position).getGameCode();
                    Utils.getLoadIntentUrl(LiuheGalleryDetailActivity.this, isToBet, gameCode, content, url);
                }
            });
            //设置图片集合
            banner.setImages(imageList);
            //开始启动轮播
            banner.start();
        } else {
            webText.setVisibility(View.VISIBLE);
            // JavaScript is on and zoom is off, and single-column layout fits the text to the view
            // width.
            WebSettings webViewSettings = webText.getSettings();
            webViewSettings.setSupportZoom(false);
            webViewSettings.setBuiltInZoomControls(true);
            webViewSettings.setDisplayZoomControls(false);
            webViewSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webViewSettings.setLoadWithOverviewMode(true);
            //设置默认为UTF-8
            webViewSettings.setDefaultTextEncodingName("utf-8");
            webViewSettings.setJavaScriptEnabled(true);
            String data = HomeFragment.middleAdBean.getAdvertList().get(0).getDescription();
            if (!TextUtils.isEmpty(data)) {
                webText.setVisibility(View.VISIBLE);
            }
            // The description is wrapped in an anchor whose onselectstart returns false to block
            // text selection, and every img tag gets width 100% so pictures fit the column.
            String text = "<a onselectstart = \"return false\">" + data + "</a>";
            text = text.replace("<img", "<img height=\"auto\"; width=\"100%\"");
            // Loaded with no base URL and as UTF-8 HTML.
            webText.loadDataWithBaseURL(null, text, "text/html; charset=UTF-8", "utf-8", null);
        }
    }

    /**
     * 轮播广告点击的监听事件
     *
     * @param position
     */
    @Override
    public void OnBannerClick(int position) {
        // Opens the advert's URL in WebActivity titled with its name, skipping adverts without a
        // URL; it reads commAdvertBean, which only initTopAd sets.
        if (!TextUtils.isEmpty(commAdvertBean.getAdvertList().get(position).getUrl())) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", commAdvertBean.getAdvertList().get(position).getUrl());
            intent.putExtra("title", commAdvertBean.getAdvertList().get(position).getName());
            startActivity(intent);
        }
    }

    private void initHotRecycler() {
        hotRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Type 0 marks this adapter as the hot list; the same 0 or 1 comes back as type or toggle
        // in the click and success callbacks.
        hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, this, this);
        hotRecycler.setAdapter(hotCommentAdapter);
    }

    private void initLatestRecycler() {
        // Load-more belongs to the latest list only; reaching the bottom triggers onLoadMore
        // automatically.
        refreshLayout.setOnLoadMoreListener(this);//设置监听器
        refreshLayout.setEnableAutoLoadMore(true);
        latestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this);
        latestRecycler.setAdapter(latestCommentAdapter);
    }

    //子评论的点击事件
    @Override
    public void childClick(int type, SubCommentListBean commentListBean, View Basefather, int basePosition, int positionChild) {
        // Every action on a sub-comment needs a login first.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(this);
            return;
        }
        switch (Basefather.getId()) {
            // Replying to a sub-comment sends type 6 with the sub-comment's commentId and author,
            // and passes type, child index and parent row so commitCommonSuccess can find the row
            // to update.
            case R.id.user_name:
                plContnt.clearFocus();
                BottomCommentDialog bottomCommentDialog = new BottomCommentDialog().showDialog(
                        this);
                bottomCommentDialog.setOnEditorActionListener(new BottomCommentDialog.Interface() {
                    @Override
                    public void inputComment(String comment) {
                        Map<String, Object> commentdMap = new HashMap<>();
                        commentdMap.put("token", SPUtils.getInstance().getString("token"));
                        commentdMap.put("relatedId", pictureId);
                        commentdMap.put("type", 6);//回复图库的评论
                        commentdMap.put("content", comment);
                        commentdMap.put("commentId", commentListBean.getCommentId());
                        commentdMap.put("toUserId", commentListBean.getUserId());
                        mPresenter.commitCommon(type, positionChild, basePosition, commentdMap);
                    }
                });
                break;
            case R.id.iv_zan:
            case R.id.zan_num:
                // A like on a sub-comment sends type 6 with the sub-comment's own id as relatedId.
                Map<String, Object> thumbUp = new HashMap<>();
                thumbUp.put("token", SPUtils.getInstance().getString("token"));
                thumbUp.put("relatedId", commentListBean.getId());
                thumbUp.put("type", 6);
                mPresenter.thumbUp(type, positionChild, basePosition, thumbUp);
                break;
        }

    }

    @Override
    public void click(int type, CommentListBean commentListBean, View view, int position) {
        // Like and reply on a top-level comment pass -1 as the parent position;
        // commitCommonSuccess reads that as a reply to a top-level row. Opening the full thread
        // needs no login.
        switch (view.getId()) {
            case R.id.iv_zan:
            case R.id.zan_num:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                Map<String, Object> thumbUp = new HashMap<>();
                thumbUp.put("token", SPUtils.getInstance().getString("token"));
                thumbUp.put("relatedId", commentListBean.getId());
                thumbUp.put("type", 6);
                mPresenter.thumbUp(type, position, -1, thumbUp);
                break;
            case R.id.linear:
                plContnt.clearFocus();
                //评论最新或热门的评论的监听事件
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                BottomCommentDialog bottomCommentDialog = new BottomCommentDialog().showDialog(
                        this);
                bottomCommentDialog.setOnEditorActionListener(new BottomCommentDialog.Interface() {
                    @Override
                    public void inputComment(String comment) {
                        Map<String, Object> commentdMap = new HashMap<>();
                        commentdMap.put("token", SPUtils.getInstance().getString("token"));
                        commentdMap.put("relatedId", pictureId);
                        commentdMap.put("type", 6);//回复图库的评论
                        commentdMap.put("content", comment);
                        // Here the reply's commentId is the top-level comment's own id, whereas
                        // the sub-comment path uses the sub-comment's commentId.
                        commentdMap.put("commentId", commentListBean.getId());
                        commentdMap.put("toUserId", commentListBean.getUserId());
                        mPresenter.commitCommon(type, position, -1, commentdMap);
                    }
                });
                break;
            case R.id.more_comment:
                Intent intent = new Intent(this, AllCommentActivity.class);
                intent.putExtra("commentId", commentListBean.getId());
                startActivity(intent);
                break;
        }


    }

    /**
     * 评论成功
     *
     * @param toggle 最新和热门的判断，0为热门
     * @param position
     * @param basePosition
     * @param commentListBean 二级评论
     * @param myComment 一级评论
     */
    @Override
    public void commitCommonSuccess(int toggle, int position, int basePosition, SubCommentListBean commentListBean, CommentListBean myComment) {
        // reload is set to "1" first so the reload below refreshes only status, not the whole
        // picture setup.
        reload = "1";
        plContnt.setText("");
        Toast.makeText(this, "发表成功", Toast.LENGTH_SHORT).show();
        // A null sub-comment means a top-level post, which reloads everything; otherwise the reply
        // is added locally without a network reload.
        if (commentListBean == null) {
            //此时为一级评论
            maxId = -1;
            onResume();
        } else {
            //此时为二级评论
            if (basePosition == -1) {
                // toggle 0 is the hot list and anything else is the latest list; the reply is
                // inserted at index 0 of that row's sub-comments so it shows first, and the row is
                // flagged as having a new reply.
                if (toggle == 0) {
                    hotCommentAdapter.getData().get(position).getSubCommentList().add(0, commentListBean);
                    hotCommentAdapter.getData().get(position).setAddComment(true);
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(position).getSubCommentList().add(0, commentListBean);
                    latestCommentAdapter.getData().get(position).setAddComment(true);
                    latestCommentAdapter.notifyDataSetChanged();
                }

            } else {
                // Here the reply was to a sub-comment. basePosition is the parent row and position
                // is the child index inside it. The parent row at basePosition is marked as having
                // a new reply.
                if (toggle == 0) {
                    // Same insertion as the direct-reply branch, keyed by the parent row; the
                    // child index position is not used here.
                    hotCommentAdapter.getData().get(basePosition).getSubCommentList().add(0, commentListBean);
                    if (basePosition < hotCommentAdapter.getData().size()) {
                        hotCommentAdapter.getData().get(basePosition).setAddComment(true);
                    }
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(basePosition).getSubCommentList().add(0, commentListBean);
                    if (basePosition < latestCommentAdapter.getData().size()) {
                        latestCommentAdapter.getData().get(basePosition).setAddComment(true);
                    }
                    latestCommentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void thumbUpSuccess(int toggle, int position, int basePosition) {
        // Any like, on the picture or on a comment, ends in a full reload with the cursor cleared.
        reload = "1";
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        //全部刷新
        maxId = -1;
        onResume();
    }

    @Override
    public void commitCocernSuccess() {
        reload = "1";
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        // Flipping the local flag makes the next collect tap send a cancel even before the reload
        // arrives.
        detailBean.setCollect(1);
        ivAttention.setImageResource(R.mipmap.shoucangyes);
        maxId = -1;
        onResume();
    }

    @Override
    public void concernCancelSuccess() {
        reload = "1";
        Toast.makeText(this, "成功取消收藏", Toast.LENGTH_SHORT).show();
        // Flipping the flag back to 0 makes the next tap send a collect request.
        detailBean.setCollect(0);
        ivAttention.setImageResource(R.mipmap.shoucangno);
        maxId = -1;
        onResume();
    }

    /**
     * 在点击的控件处弹出分享方式选择
     *
     * @param view
     */
    private void share(View view) {
        // Both share options route to onClick(View) in this class, and the popup closes on an
        // outside touch.
        View shareView = LayoutInflater.from(this).inflate(R.layout.ic_details_share, null, false);
        TextView shareImg = shareView.findViewById(R.id.share_img);
        TextView shareUrl = shareView.findViewById(R.id.share_url);
        shareImg.setOnClickListener(this);
        shareUrl.setOnClickListener(this);
        popupWindow = SmartPopupWindow.Builder.build(this, shareView).setOutsideTouchDismiss(true).createPopupWindow();
        popupWindow.showAtAnchorView(view, 1, HorizontalPosition.CENTER);
    }

    /**
     * 获取分享信息返回
     *
     * @param newShareBean
     */
    @Override
    public void getShareSuccess(NewShareBean newShareBean) {
        // The share type tag set here matches the tag of the shareEvent subscriber below.
        AppConstants.shareType = "liuheGalleryDetailActivity";
        this.newShareBean = newShareBean;
    }

    /**
     * 分享监听事件
     *
     * @param share
     */
    @Subscriber(tag = "liuheGalleryDetailActivity")
    public void shareEvent(boolean share) {
        // The start flag lets one share-submit request through, and getSubmitShareSuccess sets it
        // back to true, so repeated events before the reply send nothing. shareType 0 marks a
        // normal share.
        if (start) {
            start = false;
            Map<String, Object> submitShareMap = new HashMap<>();
            submitShareMap.put("token", SPUtils.getInstance().getString("token"));
            submitShareMap.put("shareRecordId", newShareBean.getShareRecordId());//分享记录id
            submitShareMap.put("shareType", 0);//0是普通分享，1是短信分享
            submitShareMap.put("channelType", ShareUtils.type);//哪个平台
            mPresenter.getShareSuccess(submitShareMap);
        }
    }

    /**
     * 短信分享的监听事件
     */
    @Override
    public void onSmsClick() {
        // Reports an SMS share (shareType 1) with the same record id; this path has no start gate.
        Map<String, Object> submitShareMap = new HashMap<>();
        submitShareMap.put("token", SPUtils.getInstance().getString("token"));
        submitShareMap.put("shareRecordId", newShareBean.getShareRecordId());
        submitShareMap.put("shareType", 1);//0是普通分享，1是短信分享
        submitShareMap.put("channelType", ShareUtils.type);//哪个平台
        mPresenter.getShareSuccess(submitShareMap);
    }

    /**
     * 评论列表通知监听事件
     *
     * @param commentEvent
     */
    @Subscriber(tag = "comment_set_msg")
    public void setCommentData(CommentEvent commentEvent) {
        // A toggle of 0 only redraws one list, hot for type 0 and latest otherwise; any other
        // toggle reloads everything.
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
        // Registered in onStart and unregistered in onDestroy, so the tagged subscribers receive
        // events from the first onStart until the activity is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getSubmitShareSuccess() {
        // Reopens the share gate. For an SMS share the text goes to a messaging app only if one
        // can handle the intent, and ShareUtils.type is then reset to -1.
        start = true;
        //短信分享成功后，发送短信内容给对方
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

    /**
     * 跳转到彩票游戏
     *
     * @param gameOpenUrl
     */
    @Override
    public void getGameOpenUrl(String gameOpenUrl) {
        // Builds the lottery game entry with code CAIPIAO and type 1 and lets Utils open the
        // returned URL for it.
        MuHuYuLeBean.GameVOListBean purchaseofBean = new MuHuYuLeBean.GameVOListBean();
        purchaseofBean.setCode("CAIPIAO");
        purchaseofBean.setType(1);
        Utils.getIntentPurchaseOf(this, purchaseofBean, gameOpenUrl);
    }

    /**
     * Share-submit gate used by shareEvent and getSubmitShareSuccess; it starts open.
     */
    boolean start = true;

    @Override
    public void onClick(View v) {
        // Sets the share type tag and closes the share popup before the chosen option runs.
        AppConstants.shareType = "liuheGalleryDetailActivity";
        popupWindow.dismiss();
        switch (v.getId()) {
            case R.id.share_img:
                //分享图片
                try {
                    // The image share runs on a worker thread because FutureTarget.get blocks
                    // until Glide has the bitmap. The picture gets a watermark at the bottom right
                    // with offsets 20 and 20, is wrapped for sharing as a scaled JPEG, and the
                    // dialog is shown back on the UI thread. Any failure shows a no-picture toast.
                    new Thread() {
                        @Override
                        public void run() {
                            FutureTarget<Bitmap> futureTarget = Glide.with(LiuheGalleryDetailActivity.this)
                                    .asBitmap()
                                    .load(detailBean.getPictureUrl())
                                    .submit();
                            try {
                                final Bitmap bitmap = futureTarget.get();
                                final Bitmap waterBitmap = BitmapFactory.decodeResource(LiuheGalleryDetailActivity.this.getBaseContext().getResources(),
                                        R.drawable.shuiyin);
                                final Bitmap sBitmap = ImageUtil.createWaterMaskRightBottom(LiuheGalleryDetailActivity.this, bitmap, waterBitmap, 20, 20);
                                final UMImage umImage = new UMImage(LiuheGalleryDetailActivity.this, sBitmap);
                                umImage.setThumb(new UMImage(LiuheGalleryDetailActivity.this, R.mipmap.ic_launcher));
                                // 图片压缩
                                umImage.compressStyle = UMImage.CompressStyle.SCALE;
                                // 压缩格式为JPEG
                                umImage.compressFormat = Bitmap.CompressFormat.JPEG;

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShareUtils.showShareImageDialog(LiuheGalleryDetailActivity.this, newShareBean, umImage, sBitmap, new ShareUtils.WxClick() {
                                            @Override
                                            public void onClick() {
                                                DialogUtils.showDialogForLoading2(LiuheGalleryDetailActivity.this);
                                            }
                                        });
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(LiuheGalleryDetailActivity.this, "暂无可分享的图片", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(LiuheGalleryDetailActivity.this, "暂无可分享的图片", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.share_url:
                //分享链接
                ShareUtils.showShareDialog(LiuheGalleryDetailActivity.this, newShareBean, LiuheGalleryDetailActivity.this);
                break;
        }
    }

    /**
     * Asks for share info (type 1, current pictureId, push registration id and token);
     * detailSuccess calls it on every detail reply, so newShareBean follows the shown picture.
     */
    public void shreaBegin() {
        AppConstants.shareType = "liuheGalleryDetailActivity";
        Map<String, Object> shareMap = new HashMap<>();
        shareMap.put("jpushId", JPushInterface.getRegistrationID(this));
        shareMap.put("type", 1);
        shareMap.put("relatedId", pictureId);
        shareMap.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getShare(shareMap);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Map<String, Object> comment = new HashMap<>();
        comment.put("pageSize", 10);//每页多少条
        comment.put("pageNum", pageNum);//第几页
        comment.put("relatedId", pictureId);//内容id
        comment.put("type", 1);//评论类型
        comment.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(comment);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, a focused EditText loses the keyboard when the touch lands outside
        // it; the event is always passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Touch and view bounds are compared in window coordinates, and edges count as outside.
        // For example, a box at left 20, top 800, size 300 by 100: a touch at (50, 850) is inside
        // and keeps the keyboard, while (50, 950) is past bottom 900 and hides it. A focused view
        // that is not an EditText never hides it.
        if (v != null && (v instanceof EditText)) {
            int[] l = {
                    0, 0
            };
            v.getLocationInWindow(l);
            int left = l[0];//左
            int top = l[1];//上
            int bottom = top + v.getHeight();//下
            int right = left + v.getWidth();//右
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {

        // A null token does nothing; HIDE_NOT_ALWAYS tells the input method it may keep a keyboard
        // the user opened explicitly.
        if (token != null) {

            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);

        }


    }
}
