/*
 * Article detail screen: shows an article with its top and middle ads, the latest lottery draw,
 * hot and latest comments, and actions for liking, following, commenting, sharing and following a
 * bet. initData reads the intent extras and wires the views. onResume asks the presenter for the
 * article details and the last draw. getDetailsSuccess stores the article bean, then requests the
 * ad list, the share record and both comment lists, whose callbacks fill two HotCommentAdapter
 * instances. Most actions that change server state reset maxId and call onResume again to reload
 * the page. Click handlers that read articleDetailsBean need getDetailsSuccess to have run first.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.beldenix.www.app.BaseApplication;
import com.beldenix.www.app.event.CommentEvent;
import com.beldenix.www.app.utils.ImageUtil;
import com.beldenix.www.app.utils.KeyboardUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.ShareUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.BottomCommentDialog;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.app.view.popuwindow.HorizontalPosition;
import com.beldenix.www.app.view.popuwindow.SmartPopupWindow;
import com.beldenix.www.di.component.DaggerArticleDetailsComponent;
import com.beldenix.www.mvp.contract.ArticleDetailsContract;
import com.beldenix.www.mvp.model.bean.ArticleDetailsBean;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.FindHotCommentBean;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.MuHuYuLeBean;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;
import com.beldenix.www.mvp.presenter.ArticleDetailsPresenter;
import com.beldenix.www.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.beldenix.www.mvp.ui.adapter.HotCommentAdapter;
import com.beldenix.www.mvp.ui.fragment.HomeFragment;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The activity is the presenter's view and also takes part in several callbacks: comment item and
 * sub-comment clicks from both adapters, banner clicks, the share popup's clicks, SMS share clicks
 * and load-more events from the refresh layout.
 */
public class ArticleDetailsActivity extends BaseActivity<ArticleDetailsPresenter> implements ArticleDetailsContract.View, HotCommentAdapter.ChildClickListener, OnBannerListener, ShareUtils.SMSClick, HotCommentAdapter.OnClick, View.OnClickListener, OnLoadMoreListener {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll)
    LinearLayout ll;
    LinearLayout llHas;
    @BindView(R.id.title_mrjx)
    TextView titleMrjx;
    @BindView(R.id.title_iv_1)
    ImageView titleIv1;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.bianji)
    TextView bianji;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.web_text)
    WebView webText;
    @BindView(R.id.web_ll)
    WebView webLl;
    @BindView(R.id.read_num)
    TextView readNum;
    @BindView(R.id.title_zan_iv)
    ImageView titleZanIv;
    @BindView(R.id.title_zan_tv)
    TextView titleZanTv;
    @BindView(R.id.title_comment_iv)
    ImageView titleCommentIv;
    @BindView(R.id.title_comment_tv)
    TextView titleCommentTv;
    @BindView(R.id.title_heart_iv)
    ImageView titleHeartIv;
    @BindView(R.id.title_heart_tv)
    TextView titleHeartTv;
    @BindView(R.id.ed_comment)
    TextView edComment;

    @BindView(R.id.hot_recycler)
    RecyclerView hotRecycler;

    @BindView(R.id.rl_rmpl)
    TextView rlRmpl;
    @BindView(R.id.rl11)
    RelativeLayout rl11;
    @BindView(R.id.latest_recycler)
    RecyclerView latestRecycler;
    @BindView(R.id.rl_zxpl)
    TextView rlZxpl;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.tvNO)
    LinearLayout tvNO;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pl_contnt)
    EditText plContnt;
    @BindView(R.id.pl_submit)
    TextView plSubmit;
    @BindView(R.id.screenshot)
    LinearLayout screenshot;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.top_banner)
    Banner top_banner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.btTouZhu)
    Button btTouZhu;
    @BindView(R.id.btGengTuoGaoSuo)
    Button btGengTuoGaoSuo;
    @BindView(R.id.period)
    TextView period;
    @BindView(R.id.next)
    TextView next;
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
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.look_history)
    TextView lookHistory;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.text_list_advert_recycler)
    RecyclerView textListAdvertRecycler;

    /**
     * Comment cutoff id from the hot-comment response. -1 means none is known yet, and the key is
     * then left out of comment queries. Reloads reset it to -1 so a fresh value is fetched.
     */
    private int maxId = -1;
    /**
     * Counts how many of the two first-page comment queries (hot and latest) came back empty. When
     * it reaches 2 the empty-state view tvNO is shown. getPinglun and commitCommonSuccess reset it
     * to 0.
     */
    private int tag = 0;
    /**
     * Article id from the intent. It keys the detail request, the first-page comment queries,
     * load-more and the follow-bet order lookup.
     */
    private String articleId;
    /**
     * Content type from the "type" extra, defaulting to 0. It is sent with comment, like and share
     * requests. Values 2 and 3 show the more-menu icon instead of the history text.
     */
    private int type;
    /**
     * From the "editable" extra. The edit button appears only when this is 1, the type is 3 and
     * the logged-in user wrote the article.
     */
    private int editable;
    /**
     * Sent as "reload" with each detail request. It is "0" only until the first details arrive or
     * a like succeeds, after which it is "1".
     */
    private String reload = "0";
    private HotCommentAdapter hotCommentAdapter;
    private HotCommentAdapter latestCommentAdapter;
    /**
     * Next page of latest comments to request. It starts at 1 and is bumped after each non-empty
     * page. getLatestCommentSuccess also reads it to choose between replacing and appending data.
     */
    private int pageNum = 1;
    private ArticleDetailsBean articleDetailsBean;
    private SmartPopupWindow popupWindow;
    NewShareBean newShareBean;
    /**
     * Set true in onResume and false in onStop. It is public and not read inside this class.
     */
    public boolean showTag = true;
    /**
     * Unit amount in yuan for the play-type-1 follow dialog. Opening that dialog resets it to 2
     * and the unit buttons change it. sumMonry multiplies it by multiple.
     */
    double monry = 2.00;
    /**
     * Bet multiplier for the play-type-1 dialog. The +/- buttons keep it between 1 and 99999999.
     * Typing in the multiplier field sets it, with empty text counting as 0.
     */
    int multiple = 1;
    /**
     * Top-ad data copied from HomeFragment.topAdBean by initTopAd. Both banner click paths index
     * into its advert list by banner position.
     */
    private CommAdvertBean commAdvertBean;
    private FindHotCommentBean hotData;//获取返回的全部数据
    private List<CommentListBean> latestData;
    private DetailTextListAdvertAdapter detailTextListAdvertAdapter;
    private LoginDialog loginDialog;
    /**
     * Seven draw-number views tv1..tv7 in order, filled by initViewList. refreshNumberView indexes
     * them by position in the number list.
     */
    private List<TextView> numberViews;
    /**
     * Seven zodiac/element label views tv_1..tv_7, index-aligned with numberViews.
     */
    private List<TextView> wuxingViews;
    private LevelListDrawable mDrawable = new LevelListDrawable();

    /**
     * Builds the Dagger component for this screen from the app component, binds this activity as
     * the view, and injects this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerArticleDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Supplies the layout resource for the base activity to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_article_details;
    }

    /**
     * Title text, right-hand header control and web settings are prepared here. The article
     * content itself is loaded later, from onResume, once the presenter responds.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("详情");
        articleId = getIntent().getStringExtra("articleId");
        type = getIntent().getIntExtra("type", 0);
        // Types 2 and 3 get the more-menu icon. Every other type gets a text link to the author's
        // history list, handled by the title_right_text case in onViewClicked.
        if (type == 3 || type == 2) {
            titleRightImg.setImageResource(R.mipmap.icon_more_menu);
            titleRightImg.setVisibility(View.VISIBLE);
        } else {
            titleRightText.setText("前往历史");
            titleRightText.setVisibility(View.VISIBLE);
        }

        // Only lottery types 1 and 3 swap the bet button background. Other types keep the one from
        // the layout.
        if (AppConstants.lotteryType == 1) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
        } else if (AppConstants.lotteryType == 3) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }

        editable = getIntent().getIntExtra("editable", 0);

        // The article body web view gets no zoom, single-column fit-to-screen layout, UTF-8
        // default text and JavaScript enabled.
        WebSettings webSettings = webLl.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应屏幕
        webSettings.setLoadWithOverviewMode(true);//适应屏幕
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);

        // initHotRecycler also creates detailTextListAdvertAdapter, which getAdListSuccess writes
        // to. initViewList must run before any draw callback reaches refreshNumberView, because it
        // builds the view lists that method indexes.
        initTopAd();
        initMiddleBannerOrText();

        initHotRecycler();
        initLatestRecycler();

        initViewList();
        // State 0 is RecyclerView's idle state. The list switches to a software layer when it
        // stops and to a hardware layer while it scrolls. The getLayerType checks avoid resetting
        // a layer that is already in place.
        hotRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0) {
                    if (hotRecycler.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                        hotRecycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                } else if (hotRecycler.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                    hotRecycler.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
            }
        });

        latestRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0) {
                    if (latestRecycler.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                        latestRecycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }
                } else if (latestRecycler.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                    latestRecycler.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
            }
        });
        // Pull-to-refresh is off. The refresh layout is used only for loading more latest
        // comments.
        refreshLayout.setEnableRefresh(false);

        plContnt.setFocusable(true);
        plContnt.requestFocus();
    }

    /**
     * Requests page 1 of hot comments (4 per page) and page 1 of latest comments (10 per page),
     * both with maxId when it is known. pageNum and tag are reset first, so the two responses
     * count empties from zero and the latest list replaces its data rather than appending.
     */
    private void getPinglun() {
        pageNum = 1;
        tag = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 4);//每页数量大小
        map.put("pageNum", 1);
        map.put("relatedId", articleId);
        map.put("type", type);
        if (maxId != -1) {
            map.put("maxId", maxId);
        }
        map.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindHotComment(map);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("pageSize", 10);//每页数量大小
        map2.put("pageNum", pageNum);
        map2.put("relatedId", articleId);
        map2.put("type", type);
        if (maxId != -1) {
            map2.put("maxId", maxId);
        }
        map2.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(map2);
    }

    /**
     * Besides its lifecycle role, several success handlers call this method directly to reload the
     * whole page. It closes any loading dialog still open, then requests the article details and
     * the last lottery draw. Details arrive in getDetailsSuccess, which goes on to fetch comments.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        if (DialogUtils.mLoadingDialog != null && DialogUtils.mLoadingDialog.isShowing()) {
            DialogUtils.cancelDialogForLoading();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("articleId", articleId);
        map.put("reload", reload);
        mPresenter.getDetailsDta(map);

        showTag = true;
        mPresenter.lastLotteryRecord(this, AppConstants.lotteryType);
    }

    /**
     * Shows the top banner only when the shared HomeFragment.topAdBean has at least one advert.
     * Otherwise the banner is left as the layout defines it. Image paths are added in list order,
     * so a banner position maps to the same advert index.
     */
    private void initTopAd() {
        if (HomeFragment.topAdBean != null && HomeFragment.topAdBean.getAdvertList() != null && HomeFragment.topAdBean.getAdvertList().size() > 0) {
            top_banner.setVisibility(View.VISIBLE);
            commAdvertBean = HomeFragment.topAdBean;

            //设置图片集合
            List<String> images = new ArrayList<>();
            for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
                images.add(commAdvertBean.getAdvertList().get(i).getImgPath());
            }
            //设置图片加载器
            top_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(ArticleDetailsActivity.this)
                            .load(path)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_placeholder)
                                    .error(R.mipmap.ic_error))
                            .into(imageView);

                }
            });
            top_banner.setIndicatorGravity(BannerConfig.CENTER);
            top_banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            //设置自动轮播
            top_banner.isAutoPlay(true);
            //设置轮播时间
            top_banner.setDelayTime(3000);
            // Each banner tap forwards that advert's name, url, bet flag and game code to
            // Utils.getLoadIntentUrl, which decides where to go.
            top_banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    String name = commAdvertBean.getAdvertList().get(position).getName();
                    String url = commAdvertBean.getAdvertList().get(position).getUrl();
                    commAdvertBean.getAdvertList().get(position).getWebBrowser();
                    String isToBet = commAdvertBean.getAdvertList().get(position).getIsToBet();
                    String gameCode = commAdvertBean.getAdvertList().get(position).getGameCode();
                    Utils.getLoadIntentUrl(ArticleDetailsActivity.this, isToBet, gameCode, name, url);
                }
            });//设置图片集合
            // The images are set last, and start() comes after every other banner setting has been
            // applied.
            top_banner.setImages(images);
            //banner设置方法全部调用完毕时最后调用
            top_banner.start();
        }
    }

    /**
     * While the refresh layout is refreshing or loading more, it shows its own indicator, so no
     * loading dialog is opened.
     */
    @Override
    public void showLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
        } else {
            DialogUtils.showDialogForLoading(this);
        }
    }

    /**
     * Ends whichever indicator showLoading left in place: the refresh or load-more state if one is
     * active, otherwise the loading dialog. Any exception is only printed.
     */
    @Override
    public void hideLoading() {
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
        Utils.myShowToast(this, message);
    }

    /**
     * Rejects a null intent before starting the activity through ArmsUtils.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Draws the view's visible area into a new ARGB_4444 bitmap of the view's current size. The
     * canvas is shifted by the negative scroll offset so the scrolled-to content lands at the
     * origin. A null view returns null. A view with zero width or height makes Bitmap.createBitmap
     * throw, and the share_img case in onClick catches that.
     */
    public Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Most cases read articleDetailsBean, which is only set in getDetailsSuccess. Actions that
     * need a user first check the stored token, and an empty token opens the login dialog instead.
     */
    @OnClick({R.id.title_back, R.id.title_right_img, R.id.title_right_text, R.id.pl_contnt, R.id.pl_submit, R.id.iv_zan, R.id.iv_share, R.id.close, R.id.iv_attention, R.id.ll_shoucan, R.id.look_history, R.id.ed_comment, R.id.ll_zan, R.id.ll_share, R.id.btTouZhu, R.id.bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_text:
                // Types 3 and 5 open ArticleActivity. Any other type opens
                // OfResourcesListActivity, which also receives the article's lottery type. Both
                // get the author's name and id.
                if (type == 3 || type == 5) {
                    Intent intent2 = new Intent(this, ArticleActivity.class);
                    intent2.putExtra("username", articleDetailsBean.getUsername());
                    intent2.putExtra("authorId", articleDetailsBean.getUserId() + "");
                    intent2.putExtra("type", type);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(this, OfResourcesListActivity.class);
                    intent2.putExtra("username", articleDetailsBean.getUsername());
                    intent2.putExtra("authorId", articleDetailsBean.getUserId() + "");
                    intent2.putExtra("type", type);
                    intent2.putExtra("lotteryType", articleDetailsBean.getLotteryType());
                    startActivity(intent2);
                }
                break;
            case R.id.title_right_img:
                showMoreMenu();
                break;
            // Opens the publish screen with this article's id so it can be edited. The button is
            // only visible under the conditions checked in getDetailsSuccess.
            case R.id.bianji:
                Intent intent1 = new Intent(this, JlPublishActivity.class);
                intent1.putExtra("articleId", articleDetailsBean.getArticleId());
                startActivity(intent1);
                break;
            case R.id.iv_share:
            case R.id.ll_share:
                share(view);
                break;
            // Likes the article itself. The three -1 arguments mean no comment list, position or
            // parent position is involved. thumbUpSuccess ignores them and reloads the page.
            case R.id.ll_zan:
            case R.id.iv_zan:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);

                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", articleDetailsBean.getArticleId());
                    map.put("type", type);
                    mPresenter.thumbUp(-1, -1, -1, map);
                }
                break;
            case R.id.ll_shoucan:
            case R.id.iv_attention:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    // A concern value of 0 means the author is not followed yet, so this follows.
                    // Any other value cancels the follow. Both success callbacks reload the page.
                    if (articleDetailsBean.getConcern() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("concernedUserId", articleDetailsBean.getUserId());
                        mPresenter.commitCocern(map);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("concernedUserId", articleDetailsBean.getUserId());
                        mPresenter.concernCancel(map);
                    }
                }
                break;
            case R.id.look_history:
                Intent intent3 = new Intent(this, LotteryHistoryActivity.class);
                intent3.putExtra("lotteryType", articleDetailsBean.getLotteryType());
                startActivity(intent3);
                break;
            // Opens the bottom input dialog. The text entered there is posted as an article-level
            // comment with -1 positions, so commitCommonSuccess gets no sub-comment and reloads.
            case R.id.ed_comment:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    new BottomCommentDialog().showDialog(this).setOnEditorActionListener(new BottomCommentDialog.Interface() {
                        @Override
                        public void inputComment(String comment) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", SPUtils.getInstance().getString("token"));
                            map.put("relatedId", articleDetailsBean.getArticleId());
                            map.put("type", type);
                            map.put("content", comment);
                            mPresenter.commitCommonForDetail(-1, -1, -1, map);
                        }
                    });
                }
                break;
            case R.id.pl_submit:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    // An empty comment box shows a message and stops here, without sending a
                    // request.
                    if (TextUtils.isEmpty(plContnt.getText())) {
                        ToastUtils.showMessage(this, "评论内容不能为空");
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", articleDetailsBean.getArticleId());
                    map.put("type", type);
                    map.put("content", plContnt.getText().toString());
                    mPresenter.commitCommonForDetail(-1, -1, -1, map);
                }
                break;
            // Tapping the inline comment field only prompts for login when there is no token.
            // Typing is otherwise handled by the field itself.
            case R.id.pl_contnt:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.close:
                rlBanner.setVisibility(View.GONE);
                break;
            // Asks the server for the game page URL for the "CAIPIAO" game, using the lottery id
            // derived from the current lottery type. The answer arrives in getGameOpenUrl.
            case R.id.btTouZhu://入口
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    String token = SPUtils.getInstance().getString("token");
                    Map<String, Object> baseMap = new HashMap<>();
                    baseMap.put("token", token);
                    baseMap.put("gameCode", "CAIPIAO");
                    baseMap.put("lotteryId", Utils.getLotteryid(AppConstants.lotteryType));
                    mPresenter.requestGameOpenUrl(baseMap);
                }
                break;
        }
    }

    /**
     * 更多按钮
     */
    private void showMoreMenu() {
        // Bottom sheet with four rows: tv1 opens the author's home page, tv2 opens the author's
        // article list, tv3 reports the article and tv4 closes the sheet. The dismiss after the
        // switch closes the sheet for every choice.
        DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bottom_find))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(android.R.color.white)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogPlus dialog, @NonNull View view) {
                        switch (view.getId()) {
                            case R.id.tv1:
                                Intent intent1 = new Intent();
                                intent1.setClass(ArticleDetailsActivity.this, UserHomePageActivity.class);
                                intent1.putExtra("concernedUserId", articleDetailsBean.getUserId() + "");
                                startActivity(intent1);
                                break;
                            case R.id.tv2:
                                // Type 5 opens ArticleActivity. Any other type opens
                                // OfResourcesListActivity, and both receive the lottery type here.
                                if (type == 5) {
                                    Intent intent2 = new Intent(ArticleDetailsActivity.this, ArticleActivity.class);
                                    intent2.putExtra("username", articleDetailsBean.getUsername());
                                    intent2.putExtra("authorId", articleDetailsBean.getUserId() + "");
                                    intent2.putExtra("type", type);
                                    intent2.putExtra("lotteryType", articleDetailsBean.getLotteryType());
                                    startActivity(intent2);
                                } else {
                                    Intent intent = new Intent(ArticleDetailsActivity.this, OfResourcesListActivity.class);
                                    intent.putExtra("username", articleDetailsBean.getUsername());
                                    intent.putExtra("authorId", articleDetailsBean.getUserId() + "");
                                    intent.putExtra("type", type);
                                    intent.putExtra("lotteryType", articleDetailsBean.getLotteryType());
                                    startActivity(intent);
                                }
                                break;
                            case R.id.tv3:
                                // Reports are always sent with type 3, whatever this screen's type
                                // is. reportSuccess shows the confirmation.
                                Map<String, Object> alLMap = new HashMap<>();
                                alLMap.put("token", SPUtils.getInstance().getString("token"));
                                alLMap.put("type", 3);
                                alLMap.put("relatedId", articleDetailsBean.getArticleId());
                                mPresenter.report(alLMap);
                                break;
                            case R.id.tv4:
                                dialog.dismiss();
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void reportSuccess() {
        ToastUtils.showMessage(this, "举报成功");
    }

    /**
     * Only the first advert's web list is used, laid out as a three-column grid. A null web list
     * hides the grid. A null or empty advert list leaves the grid unchanged.
     */
    @Override
    public void getAdListSuccess(CommAdvertBean data) {
        if (data != null && data.getAdvertList() != null && data.getAdvertList().size() > 0) {
            List<CommAdvertBean.AdvertListBean.WebListBean> webList = data.getAdvertList().get(0).getWebList();
            if (webList != null) {
                textListAdvertRecycler.setVisibility(View.VISIBLE);
                detailTextListAdvertAdapter.setNewData(webList);
            } else {
                textListAdvertRecycler.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the shared HomeFragment.middleAdBean. If the first advert's content type is 1, every
     * advert becomes an image banner slide. Otherwise the first advert's HTML description is shown
     * in the webText view. Nothing happens when the bean or its list is missing or empty.
     */
    private void initMiddleBannerOrText() {
        if (HomeFragment.middleAdBean != null && HomeFragment.middleAdBean.getAdvertList() != null && HomeFragment.middleAdBean.getAdvertList().size() > 0) {
            List<CommAdvertBean.AdvertListBean> advertList = HomeFragment.middleAdBean.getAdvertList();
            if (advertList.get(0).getContentType() == 1) {
                rlBanner.setVisibility(View.VISIBLE);
                List<String> images = new ArrayList<>();
                for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
                    images.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
                }
                //设置图片加载器
                banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(ArticleDetailsActivity.this)
                                .load(path)
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.ic_placeholder)
                                        .error(R.mipmap.ic_error))
                                .into(imageView);

                    }
                });
                banner.setIndicatorGravity(BannerConfig.CENTER);
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                //设置自动轮播
                banner.isAutoPlay(true);
                //设置轮播时间
                banner.setDelayTime(3000);
                // Banner position indexes the same advert list the images were built from. The
                // click is handled the same way as the top banner's.
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        String name = HomeFragment.middleAdBean.getAdvertList().get(position).getName();
                        String url = HomeFragment.middleAdBean.getAdvertList().get(position).getUrl();
                        HomeFragment.middleAdBean.getAdvertList().get(position).getWebBrowser();
                        String isToBet = HomeFragment.middleAdBean.getAdvertList().get(position).getIsToBet();
                        String gameCode = HomeFragment.middleAdBean.getAdvertList().get(position).getGameCode();
                        Utils.getLoadIntentUrl(ArticleDetailsActivity.this, isToBet, gameCode, name, url);
                    }
                });//设置图片集合
                banner.setImages(images);
                //banner设置方法全部调用完毕时最后调用
                banner.start();
            } else {
                // The text ad web view gets the same settings as the article body view.
                webText.setVisibility(View.VISIBLE);
                WebSettings webSettings = webText.getSettings();
                webSettings.setSupportZoom(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应屏幕
                webSettings.setLoadWithOverviewMode(true);//适应屏幕
                webSettings.setDefaultTextEncodingName("utf-8");
                webSettings.setJavaScriptEnabled(true);
                String description = HomeFragment.middleAdBean.getAdvertList().get(0).getDescription();
                if (!TextUtils.isEmpty(description)) {
                    webText.setVisibility(View.VISIBLE);
                }
                // The HTML is wrapped in an anchor whose onselectstart returns false, which blocks
                // text selection. Every "<img" gets height and width attributes so images scale to
                // the view's width.
                String webData = "<a onselectstart = \"return false\">";
                webData = webData + description + "</a>";
                webData = webData.replace("<img", "<img height=\"auto\"; width=\"100%\"");
                // With a null base URL, relative links in the HTML have no origin to resolve
                // against.
                webText.loadDataWithBaseURL(null, webData, "text/html; charset=UTF-8", "utf-8", null);
            }
        }
    }

    /**
     * Opens the tapped top advert in WebActivity, with its name as the title. Adverts with an
     * empty url do nothing.
     */
    @Override
    public void OnBannerClick(int position) {
        if (!TextUtils.isEmpty(commAdvertBean.getAdvertList().get(position).getUrl())) {
            Intent intent1 = new Intent(this, WebActivity.class);
            intent1.putExtra("url", commAdvertBean.getAdvertList().get(position).getUrl());
            intent1.putExtra("title", commAdvertBean.getAdvertList().get(position).getName());
            startActivity(intent1);
        }
    }

    //分享
    private void share(View view) {
        // Builds a popup with image-share and link-share options, both handled by this activity's
        // onClick. The popup is kept in popupWindow so onClick can dismiss it, and it is anchored
        // to the tapped share view.
        View inflate = LayoutInflater.from(this).inflate(R.layout.ic_details_share, null, false);
        TextView imgTv = (TextView) inflate.findViewById(R.id.share_img);
        TextView urlTv = (TextView) inflate.findViewById(R.id.share_url);

        imgTv.setOnClickListener(this);
        urlTv.setOnClickListener(this);

        popupWindow = SmartPopupWindow.Builder.build(this, inflate)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();

        popupWindow.showAtAnchorView(view, 1, HorizontalPosition.CENTER);
    }

    @Override
    public void success(LastLotteryRecordBean lastLotteryRecordBean) {
        // The period and title are shown via string concatenation, so null values appear as the
        // text "null".
        period.setText(lastLotteryRecordBean.getPeriod() + "");
        next.setText(lastLotteryRecordBean.getTitle() + "");
        refreshNumberView(lastLotteryRecordBean);
    }

    /**
     * The draw is skipped when there is no number list or when it has more entries than the seven
     * number or label views. The raw values are written first, then each number slot is
     * overwritten with its number. Its label becomes zodiac/element, with "-" for an empty part.
     * Color 1, 2 or 3 picks a ball background. For example, index 0 with color 2, zodiac empty and
     * element "金" shows "-/金" on bg2. Other colors keep the current background.
     */
    private void refreshNumberView(LastLotteryRecordBean lastLotteryRecordBean) {
        if (lastLotteryRecordBean.getNumberList() == null) {
            return;
        }
        List<LastLotteryRecordBean.NumberListBean> numberList = lastLotteryRecordBean.getNumberList();
        if (numberViews.size() < numberList.size() || wuxingViews.size() < numberList.size()) {
            return;
        }
        for (int i = 0; i < lastLotteryRecordBean.getOriginalDataList().size(); i++) {
            numberViews.get(i).setText(lastLotteryRecordBean.getOriginalDataList().get(i));
        }
        for (int i = 0; i < numberList.size(); i++) {
            numberViews.get(i).setText(numberList.get(i).getNumber());
            String shengxiao = TextUtils.isEmpty(numberList.get(i).getShengXiao()) ? "-" : numberList.get(i).getShengXiao();
            String wuxing = TextUtils.isEmpty(numberList.get(i).getWuXing()) ? "-" : numberList.get(i).getWuXing();
            wuxingViews.get(i).setText(shengxiao + "/" + wuxing);
            int color = numberList.get(i).getColor();
            switch (color) {
                case 1:
                    numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                    break;
                case 2:
                    numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                    break;
                case 3:
                    numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Redraws only the number balls and labels. The period and title text are left as they are.
     */
    @Override
    public void refresh(LastLotteryRecordBean lastLotteryRecordBean) {
        refreshNumberView(lastLotteryRecordBean);
    }

    /**
     * Order matters here. The bean is stored before shreaBegin and getPinglun, because both read
     * its article id. reload becomes "1" so that later detail requests ask for a reload.
     */
    @Override
    public void getDetailsSuccess(ArticleDetailsBean articleDetailsBean) {
        mPresenter.getAdList();
        reload = "1";
        this.articleDetailsBean = articleDetailsBean;
        shreaBegin();
        getPinglun();
        // The edit button needs all four conditions: the editable flag is 1, the type is 3, a
        // token is stored, and the author id equals the stored user_id.
        if (editable == 1 && type == 3 && !TextUtils.isEmpty(SPUtils.getInstance().getString("token")) && this.articleDetailsBean.getUserId() == SPUtils.getInstance().getInt("user_id")) {
            bianji.setVisibility(View.VISIBLE);
        } else {
            bianji.setVisibility(View.GONE);
        }
        titleMrjx.setText(articleDetailsBean.getTitle());
        // The avatar is center-cropped and then cut to a circle. ic_header shows while loading and
        // ic_user_normal shows on failure.
        Glide.with(this)
                .load(articleDetailsBean.getHeadPic())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new CircleCrop())//参数transforms 变变换 圆角 圆形 等
                        .error(R.mipmap.ic_user_normal)//加载失败显示图片
                        .placeholder(R.mipmap.ic_header))//加载成功前显示的图片
                .into(titleIv1);
        time.setText(articleDetailsBean.getCreateTime());

        //HTML网页
        getIntent().getStringExtra("html");
        // The divider and body are made visible only for a non-empty description. The HTML is
        // loaded either way, wrapped the same way as the middle text ad.
        if (!TextUtils.isEmpty(articleDetailsBean.getDescription())){
            lineview.setVisibility(View.VISIBLE);
            webLl.setVisibility(View.VISIBLE);
        }
        String webData = "<a onselectstart = \"return false\">";
        webData = webData + articleDetailsBean.getDescription() + "</a>";
        webData = webData.replace("<img", "<img height=\"auto\"; width=\"100%\"");
        webLl.loadDataWithBaseURL(null, webData, "text/html; charset=UTF-8", "utf-8", null);
        readNum.setText(articleDetailsBean.getClickCount() + "");
        userName.setText(articleDetailsBean.getUsername());
        // VIP value 1 shows the author name in red. Any other value shows it in grey.
        if (articleDetailsBean.getUserVip() == 1) {
            userName.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.name_red));
        } else {
            userName.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.name_grey));
        }
        titleZanTv.setText(articleDetailsBean.getThumbUpCount() + "点赞");
        titleCommentTv.setText(articleDetailsBean.getCommentCount() + "评论");
        titleHeartTv.setText(articleDetailsBean.getConcernCount() + "关注");
        // A flag value of 1 fills in both the header icon and the bottom-bar icon. Likes and
        // follows update both places, while the comment state has only a header icon.
        if (articleDetailsBean.getThumbUp() == 1) {
            titleZanIv.setImageResource(R.mipmap.ic_zan_yes);
            ivZan.setImageResource(R.mipmap.ic_zan_yes);
        } else {
            titleZanIv.setImageResource(R.mipmap.ic_zan_no);
            ivZan.setImageResource(R.mipmap.ic_zan_no);
        }
        if (articleDetailsBean.getComment() == 1) {
            titleCommentIv.setImageResource(R.mipmap.ic_comment_yes);
        } else {
            titleCommentIv.setImageResource(R.mipmap.ic_comment_no);
        }
        if (articleDetailsBean.getConcern() == 1) {
            titleHeartIv.setImageResource(R.mipmap.ic_heart_yes);
            ivAttention.setImageResource(R.mipmap.ic_heart_yes);
        } else {
            titleHeartIv.setImageResource(R.mipmap.ic_heart_no);
            ivAttention.setImageResource(R.mipmap.ic_heart_no);
        }
        time.setText(articleDetailsBean.getCreateTime() + "");

    }

    /**
     * On page 1 a non-empty result replaces the list and pageNum becomes 2. Later pages are
     * appended. An empty page 1 hides the section and bumps tag. An empty later page ends the
     * load-more animation and shows a "no more data" message. For example, if hot and latest both
     * come back empty, tag reaches 2 and tvNO is shown.
     */
    @Override
    public void getLatestCommentSuccess(FindLatestCommentBean data) {
        if (data.getList() != null && data.getList().size() > 0) {
            if (llNew.getVisibility() == View.GONE) {
                llNew.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            if (pageNum == 1) {
                latestCommentAdapter.setNewData(data.getList());
            } else {
                latestCommentAdapter.addData(data.getList());
            }
            pageNum++;
        } else {
            if (pageNum == 1) {
                tag = tag + 1;
                llNew.setVisibility(View.GONE);
            } else {
                refreshLayout.finishLoadMore();
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }
        }
        if (tag == 2) {
            if (pageNum == 1) {
                tvNO.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The returned maxId is stored and pushed to both adapters before the list is drawn. Hot
     * comments are not paged: each response replaces the list. The empty-state check mirrors the
     * latest-comment one, so tvNO appears whichever of the two empty responses arrives second.
     */
    @Override
    public void getHotCommentSuccess(FindHotCommentBean data) {
        maxId = data.getMaxId();

        hotCommentAdapter.setMaxId(maxId);
        latestCommentAdapter.setMaxId(maxId);

        if (data.getList() != null && data.getList().size() > 0) {
            if (llHot.getVisibility() == View.GONE) {
                llHot.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            hotData = data;
            hotCommentAdapter.setNewData(data.getList());
        } else {
            tag = tag + 1;
            llHot.setVisibility(View.GONE);

        }
        if (tag == 2) {
            tvNO.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter kind 0 marks the hot list. That value comes back as the type argument in click and
     * commit callbacks, so the right adapter gets updated. The text ad grid is also created here,
     * with nested scrolling off so it scrolls with the page.
     */
    private void initHotRecycler() {
        hotRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, this, this);
        hotRecycler.setAdapter(hotCommentAdapter);

        detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();
        textListAdvertRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        textListAdvertRecycler.setHasFixedSize(true);
        textListAdvertRecycler.setNestedScrollingEnabled(false);
        textListAdvertRecycler.setAdapter(detailTextListAdvertAdapter);
        detailTextListAdvertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Location type "1" opens the URL in an external viewer via ACTION_VIEW. Any other
                // value opens it in the in-app WebActivity, with the ad's title.
                CommAdvertBean.AdvertListBean.WebListBean webListBean = detailTextListAdvertAdapter.getData().get(position);
                Intent intent;
                if ("1".equals(webListBean.getLocationType())) {
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(webListBean.getWebUrl());
                    intent.setData(content_url);
                } else {
                    intent = new Intent(ArticleDetailsActivity.this, WebActivity.class);
                    intent.putExtra("url", webListBean.getWebUrl());
                    intent.putExtra("title", webListBean.getWebTitle());
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Adapter kind 1 marks the latest list. Reaching the bottom triggers onLoadMore automatically.
     */
    private void initLatestRecycler() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        latestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this);
        latestRecycler.setAdapter(latestCommentAdapter);
    }

    /**
     * Handles taps on a sub-comment. Every action here needs a token. A like on the sub-comment
     * sends relatedId as its id with type 6. Tapping the user name opens a reply dialog addressed
     * to that sub-comment's author under the same parent comment. The list kind, position and
     * parent position are passed through, so the success callback can update the right row.
     */
    @Override
    public void childClick(int type, SubCommentListBean subCommentListBean, View view, int BasePosition, int position) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(this);
        } else {
            switch (view.getId()) {
                case R.id.iv_zan:
                case R.id.zan_num:
                    Map<String, Object> alLMap = new HashMap<>();
                    alLMap.put("token", SPUtils.getInstance().getString("token"));
                    alLMap.put("relatedId", subCommentListBean.getId());
                    alLMap.put("type", 6);
                    mPresenter.thumbUp(type, position, BasePosition, alLMap);
                    break;
                case R.id.user_name:
                    plContnt.clearFocus();
                    new BottomCommentDialog().showDialog(this).setOnEditorActionListener(new BottomCommentDialog.Interface() {
                        @Override
                        public void inputComment(String comment) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", SPUtils.getInstance().getString("token"));
                            map.put("relatedId", articleDetailsBean.getArticleId());
                            map.put("type", 6);
                            map.put("content", comment);
                            map.put("commentId", subCommentListBean.getCommentId());
                            map.put("toUserId", subCommentListBean.getUserId());
                            mPresenter.commitCommon(type, position, BasePosition, map);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Handles taps on a top-level comment. The like and reply actions need a token. A reply
     * targets this comment and its author, and the -1 parent position tells commitCommonSuccess
     * that the reply belongs under the row at position. "More comments" opens the full thread
     * without any login check.
     */
    @Override
    public void click(int type, CommentListBean commentListBean, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_zan:
            case R.id.zan_num:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", commentListBean.getId());
                    map.put("type", 6);
                    mPresenter.thumbUp(type, position, -1, map);
                }
                break;
            case R.id.linear:
                plContnt.clearFocus();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    new BottomCommentDialog().showDialog(this).setOnEditorActionListener(new BottomCommentDialog.Interface() {
                        @Override
                        public void inputComment(String comment) {
                            System.out.println("============一级评论的点击事件=============" + comment);
                            Map<String, Object> map = new HashMap<>();
                            map.put("token", SPUtils.getInstance().getString("token"));
                            map.put("relatedId", commentListBean.getRelatedId());
                            map.put("type", 6);
                            map.put("content", comment);
                            map.put("commentId", commentListBean.getId());
                            map.put("toUserId", commentListBean.getUserId());
                            mPresenter.commitCommon(type, position, -1, map);
                        }
                    });
                }
                break;
            case R.id.more_comment://点击更多评论
                Intent intent = new Intent(this, AllCommentActivity.class);
                intent.putExtra("commentId", commentListBean.getId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * A null sub-comment means an article-level comment was posted, so the page is reloaded.
     * Otherwise the new reply is put at the head of its parent's sub-list. The parent is the row
     * at position when basePosition is -1, and otherwise the row at basePosition. For example, a
     * reply under the second sub-comment of hot row 3 arrives with type 0 and basePosition 3, and
     * goes to index 0 of row 3's list.
     */
    @Override
    public void commitCommonSuccess(int type, int position, int basePosition, SubCommentListBean subCommentListBean, CommentListBean commentListBean) {
        tag = 0;
        plContnt.setText("");
        ToastUtils.showMessage(this, "评论成功");
        KeyboardUtils.hideSoftInput(plSubmit);
        if (subCommentListBean == null) {
            maxId = -1;
            onResume();
        } else {
            if (basePosition == -1) {
                if (type == 0) {//一级评论
                    hotCommentAdapter.getData().get(position).getSubCommentList().add(0, subCommentListBean);
                    hotCommentAdapter.getData().get(position).setAddComment(true);
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(position).getSubCommentList().add(0, subCommentListBean);
                    latestCommentAdapter.getData().get(position).setAddComment(true);
                    latestCommentAdapter.notifyDataSetChanged();
                }
            } else {
                if (type == 0) {//二级评论
                    hotCommentAdapter.getData().get(basePosition).getSubCommentList().add(0, subCommentListBean);
                    if (basePosition < hotCommentAdapter.getData().size()) {
                        hotCommentAdapter.getData().get(basePosition).setAddComment(true);
                    }
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(basePosition).getSubCommentList().add(0, subCommentListBean);
                    if (basePosition < latestCommentAdapter.getData().size()) {
                        latestCommentAdapter.getData().get(basePosition).setAddComment(true);
                    }
                    latestCommentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The positions are ignored. Every like, on the article or on a comment, reloads the whole
     * page with reload set to "1" and the comment cutoff cleared.
     */
    @Override
    public void thumbUpSuccess(int type, int position, int basePosition) {
        reload = "1";
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    /**
     * Following succeeded. Clearing maxId and calling onResume refreshes the follow icon and
     * counts from the server.
     */
    @Override
    public void commitCocernSuccess() {
        Toast.makeText(this, "成功关注", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    /**
     * Unfollowing succeeded. The page is reloaded the same way as after following.
     */
    @Override
    public void concernCancelSuccess() {
        Toast.makeText(this, "成功取消关注", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    //初始化View Tv List
    private void initViewList() {
        // The order fixes which view shows which index: tv1 and tv_1 show entry 0, through tv7 and
        // tv_7 for entry 6.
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
    public void onClick(View view) {
        // The popup is dismissed before any sharing starts, and the share marker is set for this
        // screen.
        popupWindow.dismiss();
        AppConstants.shareType = "ArticleDetailsActivity";
        switch (view.getId()) {

            case R.id.share_img:
                try {
                    // The screenshot layout is captured, compressed and watermarked near the
                    // bottom-right with the shuiyin image. The result is wrapped for sharing with
                    // the launcher icon as thumbnail, scaled and in JPEG format. A failure
                    // anywhere in this block only cancels the loading dialog and prints the error.
                    Bitmap bitmap = ImageUtil.createWaterMaskRightBottom(this, Utils.compressImage(captureView(screenshot)), BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.shuiyin), 20, 20);
                    UMImage image = new UMImage(this, bitmap);
                    image.setThumb(new UMImage(this, R.mipmap.ic_launcher));
                    //压缩文件
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    image.compressFormat = Bitmap.CompressFormat.JPEG;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ShareUtils.showShareImageDialog(ArticleDetailsActivity.this, newShareBean, image, bitmap, new ShareUtils.WxClick() {
                                @Override
                                public void onClick() {
                                    DialogUtils.showDialogForLoading2(ArticleDetailsActivity.this);
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    DialogUtils.cancelDialogForLoading();
                    e.printStackTrace();
                }
                break;
            case R.id.share_url:
                // Link share uses the share record fetched in shreaBegin. This activity receives
                // the SMS choice through onSmsClick.
                ShareUtils.showShareDialog(this, newShareBean, ArticleDetailsActivity.this);
                break;

        }

    }

    /**
     * Asks the presenter for a share record for this article, sending the JPush registration id,
     * type, article id and token. getShareSuccess stores the result in newShareBean, which both
     * share dialogs and the share reports use.
     */
    public void shreaBegin() {
        AppConstants.shareType = "ArticleDetailsActivity";
        Map<String, Object> map = new HashMap<>();
        map.put("jpushId", JPushInterface.getRegistrationID(this));
        map.put("type", type);
        map.put("relatedId", articleDetailsBean.getArticleId());
        map.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getShare(map);
    }

    /**
     * While false, shareEvent ignores further events. getSubmitShareSuccess sets it back to true
     * once the report is answered.
     */
    boolean start = true;

    @Override
    public void getShareSuccess(NewShareBean data) {
        AppConstants.shareType = "ArticleDetailsActivity";
        this.newShareBean = data;
    }

    /**
     * Receives events posted with this screen's tag, the same string written to
     * AppConstants.shareType before sharing. It reports a completed share (shareType 0) on the
     * channel held in ShareUtils.type. The start flag lets only one report through until the
     * server answers.
     */
    @Subscriber(tag = "ArticleDetailsActivity")
    public void shareEvent(boolean stu) {
        if (start) {
            start = false;
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("shareRecordId", newShareBean.getShareRecordId());
            map.put("shareType", 0);
            map.put("channelType", ShareUtils.type);
            mPresenter.getShareSuccess(map);
        }
    }

    /**
     * Re-arms shareEvent. For the SMS channel it opens the SMS composer prefilled with the share
     * text, but only if some app can handle the intent. ShareUtils.type is then cleared to -1.
     */
    @Override
    public void getSubmitShareSuccess() {
        start = true;
        if (ShareUtils.type == ShareUtils.SHARE_SMS) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("sms_body", newShareBean.getContent());
            intent.setType("vnd.android-dir/mms-sms");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
        ShareUtils.type = -1;
    }

    /**
     * Reports an SMS share with shareType 1 on the current channel. This path does not check or
     * change the start flag.
     */
    @Override
    public void onSmsClick() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("shareRecordId", newShareBean.getShareRecordId());
        map.put("shareType", 1);
        map.put("channelType", ShareUtils.type);
        mPresenter.getShareSuccess(map);
    }

    /**
     * Requests the next page of latest comments using the current pageNum. Unlike getPinglun, it
     * does not send maxId. getLatestCommentSuccess appends the results and advances pageNum.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Map<String, Object> map2 = new HashMap<>();
        map2.put("pageSize", 10);//每页数量大小
        map2.put("pageNum", pageNum);
        map2.put("relatedId", articleId);
        map2.put("type", type);
        map2.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(map2);
    }

    /**
     * Events with toggle 0 only redraw one list: type 0 redraws the hot list, anything else the
     * latest list. Any other toggle clears maxId and reloads the whole page.
     */
    @Subscriber(tag = "comment_set_msg")
    public void setCommentData(CommentEvent event) {
        if (event.getToggle() == 0) {
            if (event.getType() == 0) {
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
        // Subscribing here lets the two @Subscriber methods receive events.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription is dropped as the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * On each finger-down, the soft keyboard is hidden if the focused view is an EditText and the
     * touch falls outside it. The event is still passed on, so the touched view handles it
     * normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // The touch point is compared with the EditText's rectangle in window coordinates, using
        // strict bounds. For example, a field at top 1800 and 120 px tall spans y 1800 to 1920, so
        // a touch at y 1700 returns true, and so does a touch exactly on an edge. Any other kind
        // of focused view, or none at all, returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null window token does nothing. HIDE_NOT_ALWAYS does not hide a keyboard the user
        // opened explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    DialogPlus shareBetsDialog;

    /**
     * Opens the betting page through Utils with a game entry coded "CAIPIAO" of type 1 and the URL
     * returned by the server.
     */
    @Override
    public void getGameOpenUrl(String url) {
        //启动到下注页面
        MuHuYuLeBean.GameVOListBean gameVOListBean = new MuHuYuLeBean.GameVOListBean();
        gameVOListBean.setCode("CAIPIAO");
        gameVOListBean.setType(1);
        Utils.getIntentPurchaseOf(ArticleDetailsActivity.this, gameVOListBean, url);
    }

    /**
     * Needs a token. The order behind this article is fetched, and getOrderDetailSuccess opens the
     * follow-bet dialog only when the order is not null.
     */
    @OnClick({R.id.btGengTuoGaoSuo})
    public void onViewClicked() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(this);
        } else {
            Map<String, Object> baseMap = new HashMap<>();
            baseMap.put("token", SPUtils.getInstance().getString("token"));
            baseMap.put("articleId", articleId);
            mPresenter.getOrderDetail(baseMap);
        }
    }


    @Override
    public void getOrderDetailSuccess(ChatMessageListBean.ListBean.ShareOrderVOBean bean) {
        if (bean != null) {
            showShareDialog(bean);
        }
    }

    /**
     * 点击跟拖高手弹框显示
     */
    public void showShareDialog(ChatMessageListBean.ListBean.ShareOrderVOBean bean) {
        // Play type 1 shows the multiplier-and-unit section and resets the unit to 2 and the
        // multiplier to 1. Any other play type shows the free-amount section. The dialog cannot be
        // dismissed by tapping outside: only the cancel view or a successful bet closes it.
        OnClickListener listener;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_show_share, null, false);
        EditText etOneTypeMoney = view.findViewById(R.id.etOneTypeMoney);
        TextView tvTCName = view.findViewById(R.id.tvTCName);
        TextView tvTCTime = view.findViewById(R.id.tvTCTime);
        TextView tvTCContent = view.findViewById(R.id.tvTCContent);
        TextView tvTCMonery = view.findViewById(R.id.tvTCMonery);
        LinearLayout llPTCP = view.findViewById(R.id.llPTCP);
        LinearLayout llGPCP = view.findViewById(R.id.llGPCP);

        TextView tvTwoSumMoney = view.findViewById(R.id.tvTwoSumMoney);
        EditText etTwoInputMultiple = view.findViewById(R.id.etTwoInputMultiple);
        //钱数
        TextView tvTwoTypeMoney2Y = view.findViewById(R.id.tvTwoTypeMoney2Y);
        TextView tvTwoTypeMoney1Y = view.findViewById(R.id.tvTwoTypeMoney1Y);
        TextView tvTwoTypeMoney2J = view.findViewById(R.id.tvTwoTypeMoney2J);
        TextView tvTwoTypeMoney1J = view.findViewById(R.id.tvTwoTypeMoney1J);
        TextView tvTwoTypeMoney2F = view.findViewById(R.id.tvTwoTypeMoney2F);

        switch (bean.getPlayType()) {
            case 1:
                llPTCP.setVisibility(View.GONE);
                llGPCP.setVisibility(View.VISIBLE);
                monry = 2;
                multiple = 1;
                break;
            default:
                llPTCP.setVisibility(View.VISIBLE);
                llGPCP.setVisibility(View.GONE);
                break;
        }

        tvTCName.setText(bean.getLotteryName() + "-" + bean.getPlayTypeName());
        tvTCTime.setText(bean.getIssue() + "期");
        tvTCContent.setText(bean.getBuyCodeCase());
        tvTCMonery.setText("￥" + bean.getBetAmount());


        shareBetsDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(false)//是否点击取消可取消
                .setOnClickListener(listener = new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, @NonNull View view) {
                        switch (view.getId()) {
                            // Each preset adds its amount to whatever is in the amount field: 100,
                            // 1000, 5000, 500, 50 or 10 in the order listed.
                            case R.id.tvOneTypeMoney1000:
                                oneTypeMonrySum(etOneTypeMoney, 100);
                                break;
                            case R.id.tvOneTypeMoney10000:
                                oneTypeMonrySum(etOneTypeMoney, 1000);
                                break;
                            case R.id.tvOneTypeMoney30000:
                                oneTypeMonrySum(etOneTypeMoney, 5000);
                                break;
                            case R.id.tvOneTypeMoney5000:
                                oneTypeMonrySum(etOneTypeMoney, 500);
                                break;
                            case R.id.tvOneTypeMoney500:
                                oneTypeMonrySum(etOneTypeMoney, 50);
                                break;
                            case R.id.tvOneTypeMoney100:
                                oneTypeMonrySum(etOneTypeMoney, 10);
                                break;
                            // Before submitting, other play types need a non-empty amount of at
                            // least 1, and play type 1 needs a multiplier of at least 1. Each
                            // failure shows a message and keeps the dialog open.
                            case R.id.llGenTuoTa:
                                if (bean.getPlayType() != 1){
                                    String trim = etOneTypeMoney.getText().toString().trim();
                                    if (TextUtils.isEmpty(trim)){
                                        showMessage("投注金额不能为空");
                                        return;
                                    }else {
                                        if (Integer.parseInt(trim)<1){
                                            showMessage("请输入有效投注金额");
                                            return;
                                        }
                                    }
                                }else {
                                    if (multiple<1){
                                       showMessage("请输入倍数");
                                        return;
                                    }
                                }
                                Map<String, Object> baseMap = new HashMap<>();
                                baseMap.put("token", SPUtils.getInstance().getString("token"));
                                // The multiplier is sent only for play type 1. Other types bet
                                // once with the typed amount.
                                baseMap.put("buyDouble", bean.getPlayType() == 1?multiple:1);
                                baseMap.put("orderId", bean.getOrderId());
                                // Yuan are converted to fen by multiplying by 100 and truncating
                                // to int. For example, a typed amount of "50" sends 5000, and a
                                // unit of 0.2 sends 20.
                                baseMap.put("singleMoney", (int) ((bean.getPlayType() == 1 ? monry : Double.parseDouble(etOneTypeMoney.getText().toString().trim())) *10*10));//元转分
                                mPresenter.getSubmitLotteryUserBet(baseMap);
                                break;
                            // Minus and plus change the multiplier by one within its bounds. The
                            // five unit buttons set the unit to 2, 1, 0.2, 0.1 or 0.02, then
                            // highlight only the pressed button.
                            case R.id.tvTowLessNumber://减
                                calculationSumMonry(true, false, etTwoInputMultiple, 0, tvTwoSumMoney);
                                break;
                            case R.id.tvTowDoubleNumber://加
                                calculationSumMonry(true, true, etTwoInputMultiple, 0, tvTwoSumMoney);
                                break;
                            case R.id.tvTwoTypeMoney2Y:
                                calculationSumMonry(false, false, etTwoInputMultiple, 2, tvTwoSumMoney);
                                showMonryStylt(1, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J, tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;
                            case R.id.tvTwoTypeMoney1Y:
                                calculationSumMonry(false, false, etTwoInputMultiple, 1, tvTwoSumMoney);
                                showMonryStylt(2, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J, tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;
                            case R.id.tvTwoTypeMoney2J:
                                calculationSumMonry(false, false, etTwoInputMultiple, 0.2, tvTwoSumMoney);
                                showMonryStylt(3, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J, tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;
                            case R.id.tvTwoTypeMoney1J:
                                calculationSumMonry(false, false, etTwoInputMultiple, 0.1, tvTwoSumMoney);
                                showMonryStylt(4, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J, tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;
                            case R.id.tvTwoTypeMoney2F:
                                calculationSumMonry(false, false, etTwoInputMultiple, 0.02, tvTwoSumMoney);
                                showMonryStylt(5, tvTwoTypeMoney2Y, tvTwoTypeMoney1Y, tvTwoTypeMoney2J, tvTwoTypeMoney1J, tvTwoTypeMoney2F);
                                break;
                            case R.id.dialog_cancel:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }

                    }
                })
                .create();
        // Only afterTextChanged acts: it parses the multiplier, treats empty text as 0, and
        // recomputes the total. The setText calls in calculationSumMonry also fire this watcher.
        etTwoInputMultiple.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("addTextChangedListener", "addTextChangedListener1: " + s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("addTextChangedListener", "addTextChangedListener2: " + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("addTextChangedListener", "addTextChangedListener3: " + s.toString());
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim))
                    multiple = 0;
                else
                    multiple = Integer.parseInt(trim);
                sumMonry(tvTwoSumMoney);
            }
        });
        shareBetsDialog.show();
    }

    /*
        计算总的金额
     */
    public void sumMonry(TextView view) {
        // BigDecimal is built from the decimal strings and rounded half-up to 2 places by dividing
        // by 1, so binary float error does not show. For example, a unit of 0.1 times a multiplier
        // of 3 displays 0.3, where plain double math would give 0.30000000000000004.
        double l = new BigDecimal(Double.toString(monry))
                .multiply(new BigDecimal(Double.toString(multiple)))
                .divide(new BigDecimal("1"), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
        view.setText(l + "");
    }

    /**
     * 注数处理
     *
     * @param etOneTypeMoney 要增加的edittext
     */
    public void oneTypeMonrySum(EditText etOneTypeMoney, int addSize) {
        // Empty text counts as 0. For example, "50" with 100 added becomes "150".
        String trim = etOneTypeMoney.getText().toString().trim();
        int i1 = 0;
        if (!TextUtils.isEmpty(trim)) {
            i1 += Integer.parseInt(trim);
        }
        etOneTypeMoney.setText((i1 + addSize) + "");

    }

    /*
           sumType 为 true 时按 addType 增减倍数，否则改为新的单注金额 monry
           最后刷新 sumMonry 中显示的总金额
        */
    private void calculationSumMonry(boolean sumType, boolean addType, EditText etTwoInputMultiple, double monry, TextView sumMonry) {
        // The multiplier stays within 1..99999999, and at either bound a message is shown and the
        // value is left unchanged. In the other branch the parameter shadows the field, so
        // this.monry is needed to store the new unit.
        if (sumType) {
            int i = 1;
            if (addType) {//加
                if (multiple < 99999999) {
                    multiple = multiple + i;
                    etTwoInputMultiple.setText(multiple + "");
                } else {
                    showMessage("已是最高倍数");
                }

            } else {
                if (multiple > 1) {//减
                    multiple = multiple - i;
                    etTwoInputMultiple.setText(multiple + "");
                } else {
                    showMessage("已是最低倍数");
                }
            }

        } else {
            this.monry = monry;
        }
        sumMonry(sumMonry);
    }

    /**
     * 先重置所有金额按钮的样式，再高亮第 i 个
     */

    public void showMonryStylt(int i,
                               TextView tvTwoTypeMoney2Y,
                               TextView tvTwoTypeMoney1Y,
                               TextView tvTwoTypeMoney2J,
                               TextView tvTwoTypeMoney1J,
                               TextView tvTwoTypeMoney2F
    ) {
        // An index outside 1 to 5 leaves every button in the reset style.
        tvTwoTypeMoney2Y.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney1Y.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney2J.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney1J.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);
        tvTwoTypeMoney2F.setBackgroundResource(R.drawable.bac_ffffff_and_d50000__corner_3);

        tvTwoTypeMoney2Y.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwoTypeMoney1Y.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwoTypeMoney2J.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwoTypeMoney1J.setTextColor(getResources().getColor(R.color.color_d50000));
        tvTwoTypeMoney2F.setTextColor(getResources().getColor(R.color.color_d50000));

        switch (i) {
            case 1:
                tvTwoTypeMoney2Y.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney2Y.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                tvTwoTypeMoney1Y.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney1Y.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                tvTwoTypeMoney2J.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney2J.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                tvTwoTypeMoney1J.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney1J.setTextColor(getResources().getColor(R.color.white));
                break;
            case 5:
                tvTwoTypeMoney2F.setBackgroundResource(R.drawable.bac_d50000_and_d50000__corner_3);
                tvTwoTypeMoney2F.setTextColor(getResources().getColor(R.color.white));
                break;
        }


    }

    /**
     * 跟单成功
     */
    @Override
    public void getSubmitLotteryUserBetSuccess() {
        // The dialog field can still be null if no follow-bet dialog was ever created, hence the
        // check.
        showMessage("跟单成功!");
        if (shareBetsDialog != null) {
            shareBetsDialog.dismiss();
        }
    }

    /**
     * Clears the flag that onResume sets, so showTag is true only between onResume and onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
        showTag = false;
    }
}
