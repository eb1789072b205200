/*
 * Shows one discovery post and lets the user act on it: its pictures or video, author and
 * counters, the latest draw result, ad areas, and two comment lists (hot and latest). initData
 * wires the views and reads the post id from the intent. Each onResume asks the presenter for the
 * post detail and the last draw record. getDetailsSuccess then fills the header and requests share
 * data, both comment lists and the text ad list. After a post like, a follow change, a top-level
 * comment or a reload event, maxId is reset to -1 and onResume runs again, so the whole screen
 * reloads with reload set to "1".
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.FutureTarget;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.event.CommentEvent;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.ScreenUtils;
import com.beldenix.www.app.utils.ShareUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.CustomJzvdStd;
import com.beldenix.www.app.view.dialog.BottomCommentDialog;
import com.beldenix.www.app.view.dialog.DialogUtils;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.app.view.popuwindow.HorizontalPosition;
import com.beldenix.www.app.view.popuwindow.SmartPopupWindow;
import com.beldenix.www.di.component.DaggerFindDetailsComponent;
import com.beldenix.www.mvp.contract.FindDetailsContract;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;
import com.beldenix.www.mvp.model.bean.CommentListBean;
import com.beldenix.www.mvp.model.bean.FindDetailsBean;
import com.beldenix.www.mvp.model.bean.FindHotCommentBean;
import com.beldenix.www.mvp.model.bean.FindLatestCommentBean;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.MuHuYuLeBean;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.beldenix.www.mvp.model.bean.SubCommentListBean;
import com.beldenix.www.mvp.presenter.FindDetailsPresenter;
import com.beldenix.www.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.beldenix.www.mvp.ui.adapter.HotCommentAdapter;
import com.beldenix.www.mvp.ui.fragment.FindAllFragment;
import com.beldenix.www.mvp.ui.fragment.HomeFragment;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * This activity is itself the presenter's view, the SMS share callback, the carousel click and
 * page listener, both comment-adapter callbacks, the share popup click handler and the refresh and
 * load-more listener, so all of these events arrive at methods of this one class.
 */
public class FindDetailsActivity extends BaseActivity<FindDetailsPresenter> implements FindDetailsContract.View, ShareUtils.SMSClick, OnBannerListener, HotCommentAdapter.ChildClickListener, HotCommentAdapter.OnClick, View.OnClickListener, ViewPager.OnPageChangeListener, OnLoadMoreListener, OnRefreshListener {


    /**
     * Main post carousel; getDetailsSuccess sets its height from the first picture's aspect ratio.
     */
    Banner findbanner;
    LinearLayout llLottery;
    /**
     * tv1 to tv7 are the seven draw-number cells; initViewList collects them, in order, into
     * numberViews.
     */
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView rlZxpl;
    Button btTouZhu;
    ImageView titleBack;
    TextView titleName;
    ImageView titleRightImg;
    TextView titleRightText;
    TextView tvAttention;
    TextView tvNoattention;
    LinearLayout llNew;
    LinearLayout llHot;
    /**
     * tv_1 to tv_7 are the label cells under the draw numbers; initViewList collects them, in
     * order, into wuxingViews.
     */
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    TextView tv_4;
    TextView tv_5;
    TextView tv_6;
    TextView tv_7;
    LinearLayout tvNO;
    ImageView ivZan;
    ImageView ivAttention;
    TextView userName;
    TextView period;
    TextView time;
    RecyclerView hotRecycler;
    SmartRefreshLayout refreshLayout;
    Banner top_banner;
    Banner banner;
    RecyclerView textListAdvertRecycler;
    LinearLayout ll;
    TextView plSubmit;
    RelativeLayout rlBottom;
    RelativeLayout rl11;
    ImageView jiahao;
    RecyclerView latestRecycler;
    LinearLayout ll_video;
    CustomJzvdStd jzVideo;
    RelativeLayout preVideo;
    RelativeLayout failVideo;
    ImageView ivVideoImage;
    ImageView startVideo;
    TextView rlRmpl;
    LinearLayout llHas;
    RelativeLayout rlBanner;
    TextView edComment;
    ImageView ivShare;
    WebView webText;
    TextView titleHeartTv;
    ImageView titleHeartIv;
    TextView titleCommentTv;
    ImageView titleCommentIv;
    TextView titleZanTv;
    ImageView titleZanIv;
    TextView titleMrjx;
    ImageView titleIv1;
    TextView bianji;
    TextView readNum;
    EditText plContnt;
    /**
     * Last loaded post detail. It stays null until the first getDetailsSuccess, and most click
     * handlers dereference it.
     */
    private FindDetailsBean findDetailsBean;
    /**
     * Picture list of the post, handed to ShowBigImageActivity on a carousel click and to
     * PublishActivity for editing.
     */
    private List<FindDetailsBean.PictureListBean> bannerData;
    private HotCommentAdapter hotCommentAdapter;
    /**
     * Uses the same adapter class as the hot list, built with type 1 instead of 0; that type is
     * echoed back in the callbacks to tell the lists apart.
     */
    private HotCommentAdapter latestCommentAdapter;
    /**
     * Id of the shown post, taken from the intent; it is 0 when the extra is missing.
     */
    private int discoveryId;
    private DetailTextListAdvertAdapter detailTextListAdvertAdapter;
    private CommAdvertBean commAdvertBean;
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;
    private FindHotCommentBean hotData;
    private FindLatestCommentBean latestData;
    /**
     * A value of -1 means no maxId is sent with comment requests. getHotCommentSuccess replaces it
     * with the server value, and the success handlers that reload reset it to -1 first.
     */
    private int maxId = -1;
    private boolean isData = false;
    /**
     * Counts empty first-page comment responses in one load round. When both the hot and latest
     * lists come back empty it reaches 2, and the empty-comments view is shown.
     */
    private int tag = 0;
    /**
     * List position of the post in the caller, default -1; it is returned unchanged in the 852
     * result.
     */
    private int fragmentPosition;
    private String title;
    Timer timer = null;
    /**
     * Sent with every detail request: "0" until the first detail arrives or a like succeeds, "1"
     * afterwards.
     */
    private String reload = "0";
    /**
     * Next page of latest comments to request. getPinglun resets it to 1, and each non-empty
     * latest page increases it by one.
     */
    private int pageNum = 1;
    NewShareBean newShareBean;

    /**
     * Set to true in onResume and to false in onStop.
     */
    public boolean showTag = true; // 刷新记录判断标志

    /**
     * Builds the Dagger component from the app component with this activity as the view, then
     * injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Reads the title, post id and caller position from the intent, picks the bet button image,
     * and sets up the view lists, comment lists and ad areas before onResume starts the network
     * requests.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        this.titleName.setText(title);
        // lotteryType 3 and 1 each swap in their own bet button background; any other value keeps
        // the layout's default.
        if (AppConstants.lotteryType == 3) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }
        titleRightImg.setImageResource(R.mipmap.icon_more_menu);
        titleRightImg.setVisibility(View.VISIBLE);
        if (AppConstants.lotteryType == 1) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
        }

        discoveryId = getIntent().getIntExtra("discoveryId", 0);
        fragmentPosition = getIntent().getIntExtra("fragmentPosition", -1);
        // Must run before any draw record arrives, because refreshNumberView indexes numberViews
        // and wuxingViews.
        initViewList();
        initHotRecycler();
        initLatestRecycler();
        plContnt.setFocusable(true);
        plContnt.requestFocus();
        initTopAd();
        initMiddleBannerOrText();
    }

    /**
     * 顶部广告
     */
    private void initTopAd() {
        // Reads the static top ad bean kept by HomeFragment. When it is null or has no adverts,
        // the top banner is left as the layout sets it.
        if (HomeFragment.topAdBean != null) {
            if (HomeFragment.topAdBean.getAdvertList() != null && HomeFragment.topAdBean.getAdvertList().size() > 0) {
                top_banner.setVisibility(View.VISIBLE);
                commAdvertBean = HomeFragment.topAdBean;
                // Image paths are collected in advert order, so a banner position indexes the same
                // advert in the click handler below.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
                    list.add(commAdvertBean.getAdvertList().get(i).getImgPath());
                }

                this.top_banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(FindDetailsActivity.this)
                                .load(path)
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error))
                                .into(imageView);
                    }
                });
                this.top_banner.setIndicatorGravity(BannerConfig.CENTER);
                this.top_banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                this.top_banner.isAutoPlay(true);
                // The banner auto-plays, moving to the next advert every 3000 ms.
                this.top_banner.setDelayTime(3000);
                this.top_banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        String advertName = commAdvertBean.getAdvertList().get(position).getName();
                        String advertUrl = commAdvertBean.getAdvertList().get(position).getUrl();
                        commAdvertBean.getAdvertList().get(position).getWebBrowser();
                        String isToBet = commAdvertBean.getAdvertList().get(position).getIsToBet();
                        String gameCode = commAdvertBean.getAdvertList().get(position).getGameCode();
                        // Forwards the clicked advert's name, URL, bet flag and game code to
                        // Utils.getLoadIntentUrl, which decides where to navigate.
                        Utils.getLoadIntentUrl(FindDetailsActivity.this, isToBet, gameCode, advertName, advertUrl);
                    }
                });
                this.top_banner.setImages(list);
                top_banner.start();
            }
        }
    }

    /**
     * Runs on every resume and is also called directly by onRefresh and by the success handlers,
     * so it acts as the screen's full reload. The comment lists are reloaded later, from
     * getDetailsSuccess.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // An empty stored token is passed as it is; the detail request does not require login.
        mPresenter.getDiscoveryDetail(discoveryId, SPUtils.getInstance().getString("token"), reload);
        showTag = true;
        mPresenter.lastLotteryRecord(this);
    }


    /**
     * Starts a new comment round: it resets paging and the empty counter, then requests the first
     * 10 hot and the first 10 latest comments of this post with type 10. maxId is added only once
     * the server has supplied one, that is, when it is not -1.
     */
    private void getPinglun() {
        pageNum = 1;
        // tag must start at 0 so that exactly two empty responses in this round, one from each
        // list, bring it to 2.
        tag = 0;
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", 10);
        params.put("pageNum", 1);
        params.put("relatedId", discoveryId);
        params.put("type", 10);
        if (maxId != -1)
            params.put("maxId", maxId);
        params.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindHotComment(params);

        Map<String, Object> params2 = new HashMap<>();
        params2.put("pageSize", 10);
        // pageNum was just set to 1, so this asks for the first page, the same as the hot request.
        params2.put("pageNum", pageNum);
        params2.put("relatedId", discoveryId);
        params2.put("type", 10);
        if (maxId != -1)
            params2.put("maxId", maxId);
        params2.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(params2);
    }


    @Override
    public void showLoading() {
        // The loading dialog is skipped while a pull refresh or a load-more is in progress,
        // because the refresh layout already shows progress; hideLoading makes the same split.
        if (!(refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading)) {
            DialogUtils.showDialogForLoading2(this);
        }
    }

    /**
     * Opens a bottom sheet. Its four rows open the author's home page, open the author's history,
     * report the post with type 10, or just close the sheet.
     */
    private void showMoreMenu() {
        DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bottom_find))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(android.R.color.white)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, @NonNull View view) {
                        switch (view.getId()) {
                            case R.id.tv1:
                                Intent intent = new Intent();
                                intent.setClass(FindDetailsActivity.this, UserHomePageActivity.class);
                                // The user id is joined to "" so that it is passed as a String
                                // extra, while the author history row passes the raw value.
                                intent.putExtra("concernedUserId", "" + findDetailsBean.getUserId());
                                startActivity(intent);

                                break;
                            case R.id.tv2:
                                Intent intent1 = new Intent(FindDetailsActivity.this, AuthorHistoryActivity.class);
                                intent1.putExtra("autherId", findDetailsBean.getUserId());
                                intent1.putExtra("authorNmae", findDetailsBean.getUsername());
                                startActivity(intent1);

                                break;
                            case R.id.tv3:
                                Map<String, Object> params = new HashMap<>();
                                params.put("token", SPUtils.getInstance().getString("token"));
                                params.put("type", 10);
                                params.put("relatedId", findDetailsBean.getDiscoveryId());
                                mPresenter.report(params);

                                break;
                            case R.id.tv4:
                                dialog.dismiss();
                                break;


                        }
                        // Runs after every click, so the sheet closes whichever row was tapped.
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

    @Override
    public void hideLoading() {
        // Ends whichever of pull refresh or load-more is running; otherwise it cancels the loading
        // dialog. Any exception is printed and swallowed.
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
        // Clears the static FindAllFragment.isLoadHomeImg flag before closing the screen.
        FindAllFragment.isLoadHomeImg = false;
        finish();
    }

    /**
     * Called with each detail response. It stores the detail, starts the share and comment
     * requests, and fills the counters and icons. It then shows either the picture carousel or the
     * video area, and requests the text ad list.
     */
    @Override
    public void getDetailsSuccess(FindDetailsBean findDetailsBean) {
        // Every later detail request, including pull refresh, sends "1".
        reload = "1";
        this.findDetailsBean = findDetailsBean;
        // shreaBegin and getPinglun both read the stored detail or the post id, so the field is
        // set before they run.
        shreaBegin();  //获取分享内容
        getPinglun();
        titleMrjx.setText(findDetailsBean.getDescription());
        readNum.setText(findDetailsBean.getClickCount() + "");
        userName.setText(findDetailsBean.getUsername());
        bannerData = findDetailsBean.getPictureList();
        titleZanTv.setText(findDetailsBean.getThumbUpCount() + "点赞");
        titleCommentTv.setText(findDetailsBean.getCommentCount() + "评论");
        titleHeartTv.setText(findDetailsBean.getConcernCount() + "关注");
        // Only a flag value of 1 shows the filled like icons; any other value shows the empty
        // ones. The comment and follow flags below work the same way.
        if (findDetailsBean.getThumbUp() == 1) {
            titleZanIv.setImageResource(R.mipmap.ic_zan_yes);
            ivZan.setImageResource(R.mipmap.ic_zan_yes);
        } else {
            titleZanIv.setImageResource(R.mipmap.ic_zan_no);
            ivZan.setImageResource(R.mipmap.ic_zan_no);
        }

        if (findDetailsBean.getComment() == 1) {
            titleCommentIv.setImageResource(R.mipmap.ic_comment_yes);
        } else {
            titleCommentIv.setImageResource(R.mipmap.ic_comment_no);
        }

        if (findDetailsBean.getConcern() == 1) {
            titleHeartIv.setImageResource(R.mipmap.ic_heart_yes);
            ivAttention.setImageResource(R.mipmap.ic_heart_yes);
            tvAttention.setVisibility(View.VISIBLE);
            tvNoattention.setVisibility(View.GONE);
        } else {
            titleHeartIv.setImageResource(R.mipmap.ic_heart_no);
            ivAttention.setImageResource(R.mipmap.ic_heart_no);
            tvNoattention.setVisibility(View.VISIBLE);
            tvAttention.setVisibility(View.GONE);
        }

        time.setText(findDetailsBean.getCreateTime() + "");

        Glide.with(this)
                .load(findDetailsBean.getHeadPic())
                .apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()).error(R.mipmap.ic_user_normal).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(titleIv1);


        // Image URLs are gathered in picture order; the carousel and the video branch both read
        // from this list.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < findDetailsBean.getPictureList().size(); i++) {
            list.add(findDetailsBean.getPictureList().get(i).getImageUrl());
        }
        int screenWidth = ScreenUtils.getScreenWidth(this);

        // The aspect ratio comes from the first picture only, so the picture list must not be
        // empty. Example: an 800 x 600 picture gives a ratio of 1.333; on a 1080 px wide screen
        // the height is 1080 / 1.333 = 810 px.
        double imageScale = (double) findDetailsBean.getPictureList().get(0).getWidth() / findDetailsBean.getPictureList().get(0).getHeight();
        // 获取对应宽高比率后的图片高度
        int height = (int) (screenWidth / (imageScale));
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Type 0 or 1 shows the picture carousel; any other type goes to the video branch.
        // setVideo only plays for type 2.
        if (findDetailsBean.getType() == 1 || findDetailsBean.getType() == 0) {
            findbanner.setLayoutParams(linearParams);
            findbanner.setVisibility(View.VISIBLE);
            ll_video.setVisibility(View.GONE);

            findbanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(FindDetailsActivity.this)
                            .load(path)
                            .apply(new RequestOptions().transform(new FitCenter()).placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .into(imageView);
                }
            });
            findbanner.setIndicatorGravity(BannerConfig.CENTER);
            findbanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            findbanner.setImages(list);
            findbanner.setOnBannerListener(this);
            findbanner.setOnPageChangeListener(this);
            // The offscreen page limit equals the picture count, so every page is kept in memory.
            findbanner.setOffscreenPageLimit(list.size());
            // Auto-play is off, so imagePosition (updated in onPageSelected) changes only when the
            // user swipes. Sharing uses that index.
            findbanner.isAutoPlay(false);
            findbanner.start();
        } else {
            // The first picture entry's URL is used both as the video source and, through Glide,
            // as the cover image.
            videoUrl = list.get(0);


            Glide.with(this)
                    .load(videoUrl)
                    .apply(new RequestOptions().transforms(new CenterCrop()).placeholder(R.mipmap.ic_placeholder2).error(R.mipmap.ic_error))
                    .into(ivVideoImage);

            findbanner.setVisibility(View.GONE);
            ll_video.setVisibility(View.VISIBLE);
            // An empty URL shows the failure layer. Otherwise the preview layer is shown, and its
            // start button calls setVideo(true).
            if (TextUtils.isEmpty(videoUrl)) {
                failVideo.setVisibility(View.VISIBLE);
            } else {
                preVideo.setVisibility(View.VISIBLE);
            }
        }
        // The text ad list is requested again after every detail load; getAdListSuccess fills it.
        mPresenter.getAdList();
    }

    //true 为播放视频
    public void setVideo(boolean flag) {
        if (findDetailsBean == null || findDetailsBean.getType() != 2) {
            return;
        }
        if (flag) {
            CustomJzvdStd.SAVE_PROGRESS = false; //不保存播放进度
            jzVideo.setUp(videoUrl, "");
            jzVideo.startVideo();
        } else {
            Jzvd.resetAllVideos();
        }

    }

    /**
     * Stays empty until a non-carousel post is loaded.
     */
    String videoUrl = "";  //视频播放url

    /**
     * Latest comments are paged. Page 1 replaces the list and later pages append to it, and
     * pageNum advances only after a non-empty page. An empty first page counts toward tag; an
     * empty later page ends the load-more and shows a toast.
     */
    @Override
    public void getLatestCommentSuccess(FindLatestCommentBean latestData) {
        if (latestData.getList() != null && latestData.getList().size() > 0) {
            if (llNew.getVisibility() == View.GONE) {
                llNew.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            this.latestData = latestData;
            if (pageNum == 1) {
                latestCommentAdapter.setNewData(latestData.getList());
            } else {
                latestCommentAdapter.addData(latestData.getList());
            }
            pageNum++;
        } else {
            if (pageNum == 1) {
                tag++;
                llNew.setVisibility(View.GONE);
            } else {
                refreshLayout.finishLoadMore();
                Toast.makeText(FindDetailsActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }
        }
        // The responses can arrive in either order, so both handlers check tag. Example: the hot
        // list is empty (tag 1) and then the latest list is empty (tag 2), so the empty view is
        // shown. The pageNum check keeps it hidden once latest comments have loaded.
        if (tag == 2 && pageNum == 1) {
            tvNO.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getHotCommentSuccess(FindHotCommentBean hotData) {
        // maxId is taken from every hot response, even an empty one, and passed to both adapters.
        // The next getPinglun then sends it with both requests.
        this.maxId = hotData.getMaxId();
        hotCommentAdapter.setMaxId(maxId);
        latestCommentAdapter.setMaxId(maxId);
        if (hotData.getList() != null && hotData.getList().size() > 0) {
            if (llHot.getVisibility() == View.GONE) {
                llHot.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            this.hotData = hotData;
            // The hot list is not paged; each response replaces it completely.
            hotCommentAdapter.setNewData(hotData.getList());
        } else {
            tag++;
            llHot.setVisibility(View.GONE);
        }

        if (tag == 2) {
            tvNO.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Bound to these view ids by ButterKnife. Throughout, an empty stored token means the user is
     * not logged in, and the action opens LoginDialog instead of sending a request.
     */
    @OnClick({R.id.iv_zan, R.id.iv_attention, R.id.title_back, R.id.bianji, R.id.title_iv1, R.id.start_video, R.id.tv_attention, R.id.tv_no_attention, R.id.title_right_text, R.id.title_right_img, R.id.ll_lottery, R.id.ll_zan, R.id.ll_comment1, R.id.ll_shoucan, R.id.btTouZhu, R.id.ll_share, R.id.iv_share, R.id.pl_contnt, R.id.pl_submit, R.id.ed_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bianji:
                // Opens the editor with the current id, title, description and pictures.
                // onActivityResult then picks up a changed title from whatever result comes back.
                Intent intent = new Intent(this, PublishActivity.class);
                intent.putExtra("discoveryId", findDetailsBean.getDiscoveryId());
                intent.putExtra("title", title);
                intent.putExtra("des", findDetailsBean.getDescription());
                intent.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) bannerData);
                startActivityForResult(intent, 7987);
                break;
            case R.id.btTouZhu:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    String token = SPUtils.getInstance().getString("token");
                    // The bet entry requests a game URL with game code CAIPIAO and the lottery id
                    // for the current lotteryType; getGameOpenUrl receives the answer.
                    Map<String, Object> params = new HashMap<>();
                    params.put("token", token);
                    params.put("gameCode", "CAIPIAO");
                    params.put("lotteryId", Utils.getLotteryid(AppConstants.lotteryType));
                    mPresenter.requestGameOpenUrl(params);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.ed_comment:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    // The dialog posts a top-level comment on the post with type 10. The three -1
                    // values are the type, position and base position, since no comment list item
                    // is involved.
                    new BottomCommentDialog().showDialog(FindDetailsActivity.this).setOnEditorActionListener(new BottomCommentDialog.Interface() {
                        @Override
                        public void inputComment(String comment) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("token", SPUtils.getInstance().getString("token"));
                            params.put("relatedId", findDetailsBean.getDiscoveryId());
                            params.put("type", 10);
                            params.put("content", comment);
                            mPresenter.commitCommonForDetail(-1, -1, -1, params);
                        }
                    });
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.title_right_img:
                showMoreMenu();
                break;
            case R.id.title_iv1:
                Intent intent1 = new Intent();
                intent1.setClass(this, UserHomePageActivity.class);
                intent1.putExtra("concernedUserId", "" + findDetailsBean.getUserId());
                startActivity(intent1);
                break;
            case R.id.pl_contnt:
                // Tapping the bottom input while logged out only prompts for login; the input
                // itself is left alone.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.pl_submit:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {

                    // An empty input shows a toast and returns without sending anything.
                    if (TextUtils.isEmpty(plContnt.getText())) {
                        ToastUtils.showMessage(FindDetailsActivity.this, "评论内容不能为空");
                        return;
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("token", SPUtils.getInstance().getString("token"));
                    params.put("relatedId", findDetailsBean.getDiscoveryId());
                    params.put("type", 10);
                    params.put("content", plContnt.getText().toString());
                    mPresenter.commitCommonForDetail(-1, -1, -1, params);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.title_right_text:
                Intent intent2 = new Intent(this, AuthorHistoryActivity.class);
                intent2.putExtra("autherId", findDetailsBean.getUserId());
                intent2.putExtra("authorNmae", findDetailsBean.getUsername());
                startActivity(intent2);
                break;
            // These four views all toggle following the author: a concern flag of 0 sends a follow
            // request, and any other value sends a cancel. Both success handlers reload the
            // screen, which refreshes the flag.
            case R.id.iv_attention:
            case R.id.tv_no_attention:
            case R.id.tv_attention:
            case R.id.ll_shoucan:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    if (findDetailsBean.getConcern() == 0) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("concernedUserId", findDetailsBean.getUserId());
                        mPresenter.commitCocern(params);
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("concernedUserId", findDetailsBean.getUserId());
                        mPresenter.concernCancel(params);
                    }
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.iv_zan:
            case R.id.ll_zan:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    // A like on the post itself uses type 10; likes on comments, in childClick and
                    // click, use type 6.
                    Map<String, Object> params = new HashMap<>();
                    params.put("token", SPUtils.getInstance().getString("token"));
                    params.put("relatedId", findDetailsBean.getDiscoveryId());
                    params.put("type", 10);
                    mPresenter.thumbUp(-1, -1, -1, params);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.start_video:
                // The preview layer is hidden before playback so the player underneath can be
                // seen.
                preVideo.setVisibility(View.GONE);
                setVideo(true);
                break;
            case R.id.ll_lottery:
                launchActivity(new Intent(this, LotteryHistoryActivity.class));
                break;
            case R.id.title_back:
                // The result is set only after a detail has loaded. It carries the like flag, like
                // count, caller position and title under result code 852, the same as
                // onBackPressed.
                if (findDetailsBean != null) {
                    int thumbUp = findDetailsBean.getThumbUp();
                    String thumbUpCount = findDetailsBean.getThumbUpCount();
                    Intent intent3 = new Intent();
                    intent3.putExtra("thumbUp", thumbUp);
                    intent3.putExtra("thumbUpCount", thumbUpCount);
                    intent3.putExtra("position", fragmentPosition);
                    intent3.putExtra("title", title);
                    setResult(852, intent3);
                }
                killMyself();
                break;
            case R.id.iv_share:
            case R.id.ll_share:
                share(view);
                break;
            default:
                break;
        }
    }

    /***
     * 分享方式弹框
     */
    private void share(View v) {
        View shareView = LayoutInflater.from(this).inflate(R.layout.ic_details_share, null, false);
        TextView tvPic = shareView.findViewById(R.id.share_img);
        TextView tvUrl = shareView.findViewById(R.id.share_url);
        tvPic.setOnClickListener(this);
        tvUrl.setOnClickListener(this);
        popupWindow = SmartPopupWindow.Builder.build(this, shareView)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        popupWindow.showAtAnchorView(v, 1, HorizontalPosition.CENTER);
    }


    private SmartPopupWindow popupWindow;

    @Override
    public void getAdListSuccess(CommAdvertBean commAdvertBean) {
        if (commAdvertBean != null) {
            if (commAdvertBean.getAdvertList() != null && commAdvertBean.getAdvertList().size() > 0) {
                // Only the first advert's webList is shown. A null webList hides the grid, while a
                // null bean or an empty advert list leaves it unchanged.
                List<CommAdvertBean.AdvertListBean.WebListBean> webList = commAdvertBean.getAdvertList().get(0).getWebList();
                if (webList != null) {
                    textListAdvertRecycler.setVisibility(View.VISIBLE);
                    detailTextListAdvertAdapter.setNewData(webList);
                } else {
                    textListAdvertRecycler.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reads the static middle ad bean kept by HomeFragment. When the first advert's contentType is
     * 1, all adverts are shown as an auto-playing image banner. Any other value shows the first
     * advert's description as HTML in the WebView.
     */
    private void initMiddleBannerOrText() {
        if (HomeFragment.middleAdBean != null) {
            if (HomeFragment.middleAdBean.getAdvertList() != null && HomeFragment.middleAdBean.getAdvertList().size() > 0) {
                List<CommAdvertBean.AdvertListBean> advertList = HomeFragment.middleAdBean.getAdvertList();
                if (advertList.get(0).getContentType() == 1) {
                    rlBanner.setVisibility(View.VISIBLE);
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
                        list.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
                    }

                    this.banner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            Glide.with(FindDetailsActivity.this)
                                    .load(path)
                                    .apply(new RequestOptions()
                                            .placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                    .into(imageView);
                        }
                    });
                    this.banner.setIndicatorGravity(BannerConfig.CENTER);
                    this.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    this.banner.isAutoPlay(true);
                    this.banner.setDelayTime(3000);
                    this.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The click reads the static bean again rather than a captured copy,
                            // so it uses whatever HomeFragment holds at the time of the click.
                            String advertName = HomeFragment.middleAdBean.getAdvertList().get(position).getName();
                            String advertUrl = HomeFragment.middleAdBean.getAdvertList().get(position).getUrl();
                            HomeFragment.middleAdBean.getAdvertList().get(position).getWebBrowser();
                            String isToBet = HomeFragment.middleAdBean.getAdvertList().get(position).getIsToBet();
                            String gameCode = HomeFragment.middleAdBean.getAdvertList().get(position).getGameCode();
                            Utils.getLoadIntentUrl(FindDetailsActivity.this, isToBet, gameCode, advertName, advertUrl);
                        }
                    });
                    this.banner.setImages(list);
                    banner.start();
                } else {
                    webText.setVisibility(View.VISIBLE);
                    WebSettings webSetting = webText.getSettings();
                    webSetting.setSupportZoom(false);
                    webSetting.setBuiltInZoomControls(true);//设置内置的缩放控件
                    webSetting.setDisplayZoomControls(false);//隐藏原生的缩放控件
                    webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
                    webSetting.setLoadWithOverviewMode(true);//缩放至屏幕的大小
                    webSetting.setDefaultTextEncodingName("utf-8");//设置默认为utf-8
                    webSetting.setJavaScriptEnabled(true);//支持js
                    String richText = HomeFragment.middleAdBean.getAdvertList().get(0).getDescription();
                    if (!TextUtils.isEmpty(richText)) {
                        webText.setVisibility(View.VISIBLE);
                    }
                    // The onselectstart handler returns false, which in a browser cancels text
                    // selection; JavaScript was enabled above so the handler can run.
                    String data = "<a onselectstart = \"return false\">" + richText + "</a>";
                    /* 给图片指定宽度为100%，高度自动，使图片按父容器宽度等比例缩放 */
                    data = data.replace("<img", "<img height=\"auto\"; width=\"100%\"");//设置图片自适应客户端
                    // The HTML is loaded with no base URL and declared as UTF-8.
                    webText.loadDataWithBaseURL(null, data, "text/html; charset=UTF-8", "utf-8", null);
                }

            }
        }

    }


    @Override
    public void onBackPressed() {
        if (findDetailsBean != null) {
            int thumbUp = findDetailsBean.getThumbUp();
            String thumbUpCount = findDetailsBean.getThumbUpCount();
            Intent intent3 = new Intent();
            intent3.putExtra("thumbUp", thumbUp);
            intent3.putExtra("thumbUpCount", thumbUpCount);
            intent3.putExtra("position", fragmentPosition);
            intent3.putExtra("title", title);
            setResult(852, intent3);
        }
        killMyself();
    }

    //分享图片索引
    private int imagePosition = 0;

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        AppConstants.shareType = "FindDetailsActivity";   //指定分享位置
        switch (v.getId()) {
            case R.id.share_img:
                try {
                    // The picture is fetched on a worker thread because FutureTarget.get blocks
                    // until Glide has loaded the bitmap, and it must not block the main thread.
                    new Thread() {
                        @Override
                        public void run() {
                            FutureTarget<Bitmap> future = Glide.with(FindDetailsActivity.this)
                                    .asBitmap()
                                    .load(findDetailsBean.getPictureList().get(imagePosition).getImageUrl())
                                    .submit();
                            try {
                                // The loaded bitmap is passed through Utils.compressImage before
                                // it is wrapped for sharing.
                                Bitmap bitmap = Utils.compressImage(future.get());
                                UMImage umimage = new UMImage(FindDetailsActivity.this, bitmap);//传入activity对象
                                umimage.setThumb(new UMImage(FindDetailsActivity.this, R.mipmap.ic_launcher));//缩略图
                                umimage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，适合普通很大的图
                                umimage.compressFormat = Bitmap.CompressFormat.JPEG;
                                // The share dialog is a UI call, so it is posted back to the main
                                // thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShareUtils.showShareImageDialog(FindDetailsActivity.this, newShareBean, umimage, bitmap, new ShareUtils.WxClick() {
                                            @Override
                                            public void onClick() {
                                                // Shows the loading dialog when the dialog's WxClick
                                                // callback fires.
                                                DialogUtils.showDialogForLoading2(FindDetailsActivity.this);
                                            }
                                        });
                                    }
                                });
                            } catch (Exception e) {
                                // Any load or decode failure, including a bad imagePosition or a
                                // missing URL, closes the loading dialog and shows a toast on the
                                // main thread.
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtils.cancelDialogForLoading();
                                        Toast.makeText(FindDetailsActivity.this, "暂无可分享的图片", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.cancelDialogForLoading();
                    Toast.makeText(FindDetailsActivity.this, "暂无可分享的图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_url:
                // The link share passes this activity as the SMS callback, so an SMS choice ends
                // in onSmsClick.
                ShareUtils.showShareDialog(FindDetailsActivity.this, newShareBean, this);
                break;
            default:

                break;

        }

    }

    private void initHotRecycler() {
        hotRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Type 0 marks the hot list. This activity receives both the comment clicks and the
        // sub-comment clicks, and the type comes back with each one.
        hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, this, this);
        hotRecycler.setAdapter(hotCommentAdapter);


        // The text ad grid is set up here as well: three columns, no nested scrolling, filled
        // later by getAdListSuccess.
        detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();
        textListAdvertRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        textListAdvertRecycler.setHasFixedSize(true);
        textListAdvertRecycler.setNestedScrollingEnabled(false);
        textListAdvertRecycler.setAdapter(detailTextListAdvertAdapter);
        detailTextListAdvertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommAdvertBean.AdvertListBean.WebListBean webListBean = detailTextListAdvertAdapter.getData().get(position);
                Intent intent;
                // A location type of "1" opens the URL outside the app with ACTION_VIEW; any other
                // value opens it in WebActivity with the ad's title.
                if ("1".equals(webListBean.getLocationType())) {
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(webListBean.getWebUrl());
                    intent.setData(content_url);
                } else {
                    intent = new Intent(FindDetailsActivity.this, WebActivity.class);
                    intent.putExtra("url", webListBean.getWebUrl());
                    intent.putExtra("title", webListBean.getWebTitle());
                }

                startActivity(intent);
            }
        });
    }

    private void initLatestRecycler() {
        // This activity handles both pull refresh, which reruns onResume, and load-more, which
        // requests the next latest page. Auto load-more is enabled.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        latestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Type 1 marks the latest list; commitCommonSuccess treats any type other than 0 as this
        // list.
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this);
        latestRecycler.setAdapter(latestCommentAdapter);

    }

    /**
     * Opens the full-screen viewer with the whole picture list, starting at the tapped index.
     */
    @Override
    public void OnBannerClick(int position) {
        System.out.println("=========4546546546546==================");
        Intent intent = new Intent(this, ShowBigImageActivity.class);
        intent.putParcelableArrayListExtra("Urls", (ArrayList<? extends Parcelable>) bannerData);
        intent.putExtra("currentPosition", position);
        startActivity(intent);
    }

    /**
     * Handles taps inside a comment's replies. Tapping a user name opens a reply dialog, and
     * tapping a like icon or count likes that reply; both need login. The type and both positions
     * are passed through to the presenter so the success callback can find the list item.
     */
    @Override
    public void childClick(int type, SubCommentListBean bean, View view, int BasePosition, int position) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(this);
        } else {
            switch (view.getId()) {
                case R.id.user_name:
                    plContnt.clearFocus();
                    new BottomCommentDialog().showDialog(FindDetailsActivity.this).setOnEditorActionListener(new BottomCommentDialog.Interface() {
                        @Override
                        public void inputComment(String comment) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("token", SPUtils.getInstance().getString("token"));
                            params.put("relatedId", findDetailsBean.getDiscoveryId());
                            // Replies and comment likes use type 6. The reply targets the parent
                            // comment's id and the replied user's id.
                            params.put("type", 6);
                            params.put("content", comment);
                            params.put("commentId", bean.getCommentId());
                            params.put("toUserId", bean.getUserId());
                            mPresenter.commitCommon(type, position, BasePosition, params);
                        }
                    });
                    break;
                case R.id.iv_zan:
                case R.id.zan_num:
                    Map<String, Object> params = new HashMap<>();
                    params.put("token", SPUtils.getInstance().getString("token"));
                    // The like targets the reply's own id.
                    params.put("relatedId", bean.getId());
                    params.put("type", 6);
                    mPresenter.thumbUp(type, position, BasePosition, params);
                    break;
            }
        }
    }

    @Override
    public void click(int type, CommentListBean bean, View view, int position) {
        // Handles taps on a top-level comment: like it, reply to it, or open all of its replies.
        // Opening the replies needs no login.
        switch (view.getId()) {
            case R.id.zan_num:
            case R.id.iv_zan:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("token", SPUtils.getInstance().getString("token"));
                    params.put("relatedId", bean.getId());
                    params.put("type", 6);
                    mPresenter.thumbUp(type, position, -1, params);
                }
                break;
            case R.id.linear:
                plContnt.clearFocus();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                } else {
                    new BottomCommentDialog().showDialog(FindDetailsActivity.this).setOnEditorActionListener(new BottomCommentDialog.Interface() {
                        @Override
                        public void inputComment(String comment) {
                            System.out.println("============一级评论的点击事件=============" + comment);
                            Map<String, Object> params = new HashMap<>();
                            params.put("token", SPUtils.getInstance().getString("token"));
                            // A reply to a top-level comment takes the comment's own relatedId,
                            // sets commentId to the comment's id, and passes -1 as the base
                            // position. commitCommonSuccess reads that -1 as a reply directly
                            // under the comment at this position.
                            params.put("relatedId", bean.getRelatedId());
                            params.put("type", 6);
                            params.put("content", comment);
                            params.put("commentId", bean.getId());
                            params.put("toUserId", bean.getUserId());
                            mPresenter.commitCommon(type, position, -1, params);
                        }
                    });
                }
                break;
            case R.id.more_comment:
                Intent intent = new Intent(this, AllCommentActivity.class);
                intent.putExtra("commentId", bean.getId());
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the share index in step with the visible carousel page.
        imagePosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /*
     **************************分享********************
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && !TextUtils.isEmpty(data.getStringExtra("title"))) {
            title = data.getStringExtra("title");
            titleName.setText(title);
        }

        // Every result is also forwarded to the Umeng share SDK so that it can complete share
        // flows started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requests the page in pageNum, which getLatestCommentSuccess has already advanced past the
     * last loaded page. Example: after page 1 loads, pageNum is 2 and this asks for page 2. No
     * maxId is sent here, unlike getPinglun.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Map<String, Object> params2 = new HashMap<>();
        params2.put("pageSize", 10);
        params2.put("pageNum", pageNum);
        params2.put("relatedId", discoveryId);
        params2.put("type", 10);
        params2.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(params2);
    }

    /**
     * On each finger down it hides the soft keyboard if an EditText has focus and the touch falls
     * outside it. The event is then always dispatched normally.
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

    /**
     * 判定是否需要隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null window token means there is no window to hide a keyboard for, so the call is
        // skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @OnClick ids listed on onViewClicked to this activity's views.
        ButterKnife.bind(this);
    }

    /*
    **************************开奖记录显示********************
    * */
    @Override
    public void success(LastLotteryRecordBean bean) {
        // The period is also set again inside refreshNumberView, which refresh calls directly.
        period.setText(String.valueOf(bean.getPeriod()));
        refreshNumberView(bean);
    }

    @Override
    public void refresh(LastLotteryRecordBean bean) {
        refreshNumberView(bean);
    }

    /**
     * Fills the seven number cells and their labels from the draw record. A number list longer
     * than the cell lists leaves the old values on screen. Without a number list, only the raw
     * values in originalDataList are written.
     */
    private void refreshNumberView(LastLotteryRecordBean bean) {
        period.setText(String.valueOf(bean.getPeriod()));
        if (bean.getNumberList() != null) {
            List<LastLotteryRecordBean.NumberListBean> list = bean.getNumberList();
            if (numberViews.size() < list.size() || wuxingViews.size() < list.size())
                return;
            // Always walks all seven cells. Example: with 5 numbers, cells 0 to 4 get their
            // number, a "shengXiao/wuXing" label with "-" for an empty part, and a colour
            // background. Cells 5 and 6 get originalDataList entries 5 and 6 with the ic_hui_qiu
            // background and an empty label.
            for (int i = 0; i < 7; i++) {
                if (i < list.size()) {
                    numberViews.get(i).setText(list.get(i).getNumber());
                    wuxingViews.get(i).setText((TextUtils.isEmpty(list.get(i).getShengXiao())?"-":list.get(i).getShengXiao())+"/"+(TextUtils.isEmpty(list.get(i).getWuXing()) ? "-" : list.get(i).getWuXing()));
                    int color = list.get(i).getColor();
                    // Colours 1 to 3 pick a background; any other value leaves the cell's current
                    // background.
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
                    }
                } else {
                    numberViews.get(i).setText(bean.getOriginalDataList().get(i));
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(i).setText("");
                }
            }
        } else {
            for (int j = 0; j < bean.getOriginalDataList().size(); j++) {
                numberViews.get(j).setText(bean.getOriginalDataList().get(j));
            }
        }
    }

    /**
     * List index i must match draw number i; refreshNumberView relies on this order.
     */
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

    @Override
    public void onStop() {
        super.onStop();
        showTag = false;
    }

    /**
     * Reruns the full load: the detail and draw record requests, and through getDetailsSuccess
     * both comment lists. maxId is not reset here, so the last server value is still sent.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        onResume();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_details;
    }

    private LoginDialog loginDialog;

    /**
     * Wraps the fixed code CAIPIAO and type 1 in a game entry and passes it, together with the URL
     * data returned by the presenter, to Utils.getIntentPurchaseOf.
     */
    @Override
    public void getGameOpenUrl(String data) {
        MuHuYuLeBean.GameVOListBean gameVOListBean = new MuHuYuLeBean.GameVOListBean();
        gameVOListBean.setCode("CAIPIAO");
        gameVOListBean.setType(1);
        Utils.getIntentPurchaseOf(this, gameVOListBean, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and calls onBackPressed, which sets the same 852 result
        // as the title back button before closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports an SMS share with shareType 1 and the channel held in ShareUtils.type, using the
     * share record loaded by shreaBegin. getSubmitShareSuccess then opens the SMS app.
     */
    @Override
    public void onSmsClick() {  //短信分享
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("shareRecordId", newShareBean.getShareRecordId());
        params.put("shareType", 1);
        params.put("channelType", ShareUtils.type);
        mPresenter.getShareSuccess(params);
    }

    /**
     * Handles a posted comment. A null sub-comment reloads the whole screen. Otherwise the new
     * reply is inserted at the top of its parent's reply list: the parent is at position when
     * basePosition is -1, and at basePosition otherwise. Type 0 picks the hot adapter; any other
     * value picks the latest adapter.
     */
    @Override
    public void commitCommonSuccess(int type, int position, int basePosition, SubCommentListBean subCommentListBean, CommentListBean bean) {
        // tag is reset here as well, since an inserted reply triggers no getPinglun to reset it.
        tag = 0;
        plContnt.setText("");
        ToastUtils.showMessage(this, "评论成功");
        if (subCommentListBean == null) {
            maxId = -1;
            onResume();
        } else if (basePosition == -1) {
            if (type == 0) {
                // Index 0 puts the new reply first. setAddComment flags the parent before the full
                // list redraw.
                hotCommentAdapter.getData().get(position).getSubCommentList().add(0, subCommentListBean);
                hotCommentAdapter.getData().get(position).setAddComment(true);
                hotCommentAdapter.notifyDataSetChanged();
            } else {
                latestCommentAdapter.getData().get(position).getSubCommentList().add(0, subCommentListBean);
                latestCommentAdapter.getData().get(position).setAddComment(true);
                latestCommentAdapter.notifyDataSetChanged();
            }
        } else {
            if (type == 0) {
                hotCommentAdapter.getData().get(basePosition).getSubCommentList().add(0, subCommentListBean);
                // Inside a thread, position indexes the sub-comment, so the parent at
                // basePosition is the one flagged.
                hotCommentAdapter.getData().get(basePosition).setAddComment(true);
                hotCommentAdapter.notifyDataSetChanged();
            } else {
                latestCommentAdapter.getData().get(basePosition).getSubCommentList().add(0, subCommentListBean);
                latestCommentAdapter.getData().get(basePosition).setAddComment(true);
                latestCommentAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Every like success, on the post or on a comment, reloads the whole screen instead of
     * patching one row, so the counters come from the server.
     */
    @Override
    public void thumbUpSuccess(int type, int position, int basePosition) {
        reload = "1";
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    /**
     * Receives comment_set_msg events. A toggle of 0 redraws only the hot list (type 0) or the
     * latest list (any other type), using the data they already hold. Any other toggle resets
     * maxId and reloads the screen.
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
        // Registers for the comment_set_msg and FindDetailsActivity tagged events handled by the
        // @Subscriber methods; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and resets any playing video before the screen goes away.
        setVideo(false);
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void commitCocernSuccess() {
        Toast.makeText(this, "成功关注", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();

    }

    @Override
    public void concernCancelSuccess() {
        Toast.makeText(this, "成功取消关注", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }


    /**
     * Guards the share report in shareEvent: it is cleared when a report is sent and set again in
     * getSubmitShareSuccess, so repeated events send at most one report per reply.
     */
    boolean start = true; //是否可以调用接口

    /**
     * Asks for this post's share content, sending the JPush registration id, type 10, the post id
     * and the token. getShareSuccess stores the result, which both share dialogs and the share
     * reports read. It runs after every detail load.
     */
    public void shreaBegin() {  //获取分享信息
        AppConstants.shareType = "FindDetailsActivity";
        Map<String, Object> params = new HashMap<>();
        params.put("jpushId", JPushInterface.getRegistrationID(this));
        params.put("type", 10);
        params.put("relatedId", findDetailsBean.getDiscoveryId());
        params.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getShare(params);
    }

    @Override
    public void getShareSuccess(NewShareBean newShareBean) {
        AppConstants.shareType = "FindDetailsActivity";
        this.newShareBean = newShareBean;
    }

    @Subscriber(tag = "FindDetailsActivity")
    public void shareEvent(boolean has) {
        if (start) {
            start = false;
            Map<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("shareRecordId", newShareBean.getShareRecordId());
            params.put("shareType", 0);
            params.put("channelType", ShareUtils.type);
            mPresenter.getShareSuccess(params);
        }
    }

    /**
     * Re-opens the share report guard. For an SMS channel it opens the SMS composer filled with
     * the share content. ShareUtils.type is reset to -1 after every report.
     */
    @Override
    public void getSubmitShareSuccess() {
        start = true;
        if (ShareUtils.type == ShareUtils.SHARE_SMS) {  //短信分享
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("sms_body", newShareBean.getContent());
            intent.setType("vnd.android-dir/mms-sms");
            if (intent.resolveActivity(getPackageManager()) != null) //防止没有安装的情况
            {
                startActivity(intent);
            }
        }
        ShareUtils.type = -1;
    }
}
