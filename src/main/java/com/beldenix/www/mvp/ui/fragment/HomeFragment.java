/*
 * Drives the home screen: it wires the views, asks HomePresenter for banners, notices, the latest
 * draw, draw times, colour and picture galleries, ad slots, chat state and a link directory, and
 * renders each reply in the matching HomeContract.View callback. The selected lottery type lives
 * in the static AppConstants.lotteryType, is mirrored in curLotteryType and is persisted under the
 * "LOTTERYTYPE" preference. At runtime jhjz changes the type and reloads the data that depends on
 * it. initData runs the first load, while onResume, pull-to-refresh and load-more repeat parts of
 * it. A floating menu is added to and removed from the activity's WindowManager, and draw video
 * goes either to the Jzvd player or to an AgentWeb page, depending on the type.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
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
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.ShareUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.CustomJzvdStd;
import com.beldenix.www.app.view.dialog.BottomPublishDialog;
import com.beldenix.www.di.component.DaggerHomeComponent;
import com.beldenix.www.mvp.contract.HomeContract;
import com.beldenix.www.mvp.model.bean.ChatMessagesOverviewBean;
import com.beldenix.www.mvp.model.bean.ChatRoomListBean;
import com.beldenix.www.mvp.model.bean.CommAdvertBean;
import com.beldenix.www.mvp.model.bean.DialogLotteryButtonListBean;
import com.beldenix.www.mvp.model.bean.DialogLottteryBean;
import com.beldenix.www.mvp.model.bean.GgBean;
import com.beldenix.www.mvp.model.bean.HomeColorBean;
import com.beldenix.www.mvp.model.bean.HomeImageBean;
import com.beldenix.www.mvp.model.bean.HomeImageBeanNew;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.LotteryTimeBean;
import com.beldenix.www.mvp.model.bean.NewShareBean;
import com.beldenix.www.mvp.model.bean.TreasureHuntBean;
import com.beldenix.www.mvp.model.bean.UserSppechStateBean;
import com.beldenix.www.mvp.model.bean.WebVersionBean;
import com.beldenix.www.mvp.presenter.HomePresenter;
import com.beldenix.www.mvp.ui.activity.ChatPartActivity;
import com.beldenix.www.mvp.ui.activity.ContactCustomerServiceActivity;
import com.beldenix.www.mvp.ui.activity.FindBulkActivity;
import com.beldenix.www.mvp.ui.activity.GuessDetailActivity;
import com.beldenix.www.mvp.ui.activity.JlPublishActivity;
import com.beldenix.www.mvp.ui.activity.LiuheGalleryActivity;
import com.beldenix.www.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.beldenix.www.mvp.ui.activity.LoginActivity;
import com.beldenix.www.mvp.ui.activity.LotteryHistoryActivity;
import com.beldenix.www.mvp.ui.activity.LotteryVideoActivity;
import com.beldenix.www.mvp.ui.activity.MainActivity;
import com.beldenix.www.mvp.ui.activity.MessageListActivity;
import com.beldenix.www.mvp.ui.activity.NativeStatisticalInformationActivity;
import com.beldenix.www.mvp.ui.activity.NativeToolChestsActivity;
import com.beldenix.www.mvp.ui.activity.OfResourcesActivity;
import com.beldenix.www.mvp.ui.activity.PeachMettingActivity;
import com.beldenix.www.mvp.ui.activity.PublishActivity;
import com.beldenix.www.mvp.ui.activity.QueryToolsActivity;
import com.beldenix.www.mvp.ui.adapter.HomeColorAdapter;
import com.beldenix.www.mvp.ui.adapter.HomeImageAdapterNew;
import com.beldenix.www.mvp.ui.adapter.WebsiteDirectoryAdapter;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, OnBannerListener, OnLoadMoreListener, OnRefreshListener, ShareUtils.SMSClick {
    /**
     * Last banner response, kept so OnBannerClick can map a banner position back to its advert; it
     * stays null until getIndexBannerSuccess runs.
     */
    private IndexBanner data;

    ImageView titleBack, titleImg, titleRightImg;
    TextView titleName, titleRightText;
    LinearLayout ll,llGg;
    /**
     * initViewList collects tv1..tv7 into numberViews and tv_1..tv_7 into wuxingViews in the same
     * order, so index i in both lists refers to the same ball and its caption.
     */
    TextView tv2, tv_2, tv3, tv_3, tv4, tv_4,tv5, tv_5, tv6, tv_6;
    TextView period;
    TextView next, gg;
    TextView tv1, tv_1, tv7, tv_7, tv11;
    TextView lookHistory;
    TextView lts_text;
    ImageView jiahao;
    RelativeLayout rl11;
    Banner banner;
    /**
     * One strip cell per lottery type. resetPlatform highlights the cell for
     * AppConstants.lotteryType and addLinear fills titles and dates. Cell suffix 1 serves type 2,
     * suffix 2 serves type 1, 3 serves 3, 4 serves 5 and 6 serves 6.
     */
    LinearLayout time_ll1, time_ll2, time_ll3, time_ll4,time_ll6;
    TextView time_title1, time_tv1,
                time_title2, time_tv2,
                time_title3, time_tv3,
                time_title4, time_tv4,
                time_title6, time_tv6;
    /**
     * Floating-menu icon; reqDataSuccess swaps its background to show whether any chat message is
     * unread.
     */
    ImageView icDialogMenu;

    RecyclerView colorRecycler;
    private HomeColorAdapter homeColorAdapter;
    RecyclerView imageRecycler;
    LinearLayout llImgDataListLayout;
    RecyclerView mRvWebsiteDirectory;
    private HomeImageAdapterNew homeImageAdapterNew;
    private WebsiteDirectoryAdapter mWebsiteDirectoryAdapter;

    SmartRefreshLayout refreshLayout;
    TextView tvByAllImg;
    /**
     * Both lists hold seven views once initViewList has run, and refreshNumberView indexes them
     * 0..6, so they must be built before any draw result arrives.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;

    /**
     * Share payload from the last getShareSuccess. shareEvent, onSmsClick and
     * getSubmitShareSuccess read its record id and content, so a share must have been fetched
     * before any of them runs.
     */
    NewShareBean newShareBean;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter, which almost every later method dereferences.
        DaggerHomeComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("66之家");
        titleName.setVisibility(View.VISIBLE);
        titleImg.setVisibility(View.GONE);
        titleRightImg.setImageResource(R.mipmap.ic_home_share);
        titleBack.setImageResource(R.mipmap.icon_home_left_menu);
        titleRightImg.setVisibility(View.VISIBLE);
        // Restores the persisted type, falling back to 2 when nothing was saved, before
        // resetPlatform and the requests below read AppConstants.lotteryType.
        AppConstants.lotteryType= SPUtils.getInstance().getInt("LOTTERYTYPE",2);
        curLotteryType= AppConstants.lotteryType;
        initZBView();
        initHomeDialogView();
        // The ball and caption lists must exist before lastLotteryRecord can answer, because
        // refreshNumberView indexes them.
        initViewList();

        // Adapters are created before any request is sent, so each reply callback finds its
        // adapter ready.
        initColorRecycler();
        initImageRecycler();
        resetPlatform();

        initWebsiteDirectoryRecycler();
        refreshLayout.setOnRefreshListener(this);
        // All of these requests are asynchronous; their results come back through the
        // HomeContract.View callbacks further down, in no fixed order.
        mPresenter.getTopAdList();//顶部广告位
        mPresenter.getMiddleAdList();//中间广告位
        mPresenter.getLotteryTime(SPUtils.getInstance().getString("token"));
        getImgData(false);
        mPresenter.getIndexBanner(SPUtils.getInstance().getString("token"));
        mPresenter.getIndexGg(SPUtils.getInstance().getString("token"));
        mPresenter.lastLotteryRecord(this,AppConstants.lotteryType);
    }
    /**
     * Gallery mode sent to getIndexColorData: 1 for the colour gallery, 2 for black-and-white. The
     * tv_color and tv_black clicks switch it; it starts at 1.
     */
    private int color = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when MainActivity's current tab index is 0; on any other tab, resuming this
        // fragment requests nothing.
        if (MainActivity.curIndex == 0) {
            if(mAgentWeb!=null){
                mAgentWeb.getWebLifeCycle().onResume();//恢复
            }

            showTag = true;
            getImgData(false);
            // Re-syncs the local copy with the static global, which other code can change while
            // this screen is paused.
            curLotteryType= AppConstants.lotteryType;
            mPresenter.getIndexBanner(SPUtils.getInstance().getString("token"));
            mPresenter.getIndexGg(SPUtils.getInstance().getString("token"));
            mPresenter.lastLotteryRecord(this,AppConstants.lotteryType);
            resetPlatform();
            mPresenter.getIndexColorData(SPUtils.getInstance().getString("token"), color);
            mPresenter.getUserSpeechState(SPUtils.getInstance().getString("token"));
            mPresenter.requestOverviewMessage();
            getTreasureHuntList();
            // Cleared after the getUserSpeechState request is sent. The reply comes later and
            // finds the flag false, so it only repaints the chat button and does not open the room
            // dialog.
            mNeedJumpChatRoom = false;
        }
    }

    /**
     * 请求淘金侦探列表
     */
    private void getTreasureHuntList() {
        // The reply arrives in getTreasureHuntListSuccess.
        mPresenter.getTreasureHuntList();
    }

    /**
     * 网址目录列表
     */
    private void initWebsiteDirectoryRecycler() {
        // Four-column grid of directory links, filled by getTreasureHuntListSuccess.
        mRvWebsiteDirectory.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        mWebsiteDirectoryAdapter = new WebsiteDirectoryAdapter();
        mRvWebsiteDirectory.setAdapter(mWebsiteDirectoryAdapter);
        //点击事件
        mWebsiteDirectoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TreasureHuntBean data = mWebsiteDirectoryAdapter.getItem(position);
                // Items whose url is null or shorter than four characters are ignored. Any other
                // url is opened through ACTION_VIEW by whichever app handles that Uri; starting it
                // throws if no app handles it.
                if (data.getUrl() != null && data.getUrl().length() >= 4) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse("" + data.getUrl()));
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Reloads the first picture page and the latest draw for the current type; jhjz calls it after
     * a type switch.
     */
    private void refreshData() {
        getImgData(false);
        mPresenter.lastLotteryRecord(this,AppConstants.lotteryType);
    }

    /**
     * Only the token is put into the parameters here. isLoadMore is forwarded so
     * getIndexListPictureSuccess knows whether to append the page or replace the list.
     */
    private void getImgData(boolean isLoadMore) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getIndexListPicture(paramMap, isLoadMore);
    }

    /**
     * 一些画廊
     * */
    private void initImageRecycler() {
        // The load-more listener is set on the whole refresh layout, so reaching the end of the
        // page calls onLoadMore, which requests more pictures.
        refreshLayout.setOnLoadMoreListener(this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        imageRecycler.setLayoutManager(layoutManager);
        homeImageAdapterNew = new HomeImageAdapterNew(R.layout.item_home_imge_new);
        imageRecycler.setAdapter(homeImageAdapterNew);
        // The adapter shows this empty layout whenever its data list is empty, for example after a
        // refresh that returned no list.
        homeImageAdapterNew.setEmptyView(R.layout.empty_liuhe_gallery_search, imageRecycler);
        homeImageAdapterNew.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeImageBeanNew.ListBean listBean = homeImageAdapterNew.getData().get(position);
                // The ids are turned into String extras by concatenating them with an empty
                // string, and the name is passed as it is.
                String pictureId = listBean.getPictureId() + "";
                String pictureTypeId = listBean.getPictureTypeId() + "";
                String pictureName = listBean.getPictureName();
                Intent intent = new Intent(getActivity(), LiuheGalleryDetailActivity.class);
                intent.putExtra("pictureId", pictureId);
                intent.putExtra("pictureTypeId", pictureTypeId);
                intent.putExtra("pictureName", pictureName);
                startActivity(intent);
            }
        });
    }

    private void initColorRecycler() {
        // Horizontal, non-reversed strip of colour-gallery entries; setHasFixedSize tells
        // RecyclerView that content changes do not resize the strip itself.
        colorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        colorRecycler.setHasFixedSize(true);
        homeColorAdapter = new HomeColorAdapter(getActivity(), R.layout.item_home_color);
        colorRecycler.setAdapter(homeColorAdapter);
        homeColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeColorBean.ListBean listBean = homeColorAdapter.getData().get(position);
                // Opens the gallery filtered by the tapped entry's year and colour, with isRequest
                // true.
                startActLiuheGallery(listBean.getYear() + "", listBean.getColor() + "",true);
            }
        });
    }

    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing) {//刷新
            if (refreshLayout.getState() != RefreshState.Loading) {//加载
            }
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                //结束刷新(成功)
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                //结束加载
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here instead of reaching ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void getHomeImageSuccess(HomeImageBean homeImageBean) {
    }

    /**
     * Keeps the response for click lookups and builds the image list in the same order, so banner
     * position i matches getAdvertList().get(i). A null advert list gives an empty banner that is
     * still started.
     */
    @Override
    public void getIndexBannerSuccess(IndexBanner indexBanner) {
        data = indexBanner;
        List<String> list = new ArrayList<>();
        if (indexBanner.getAdvertList() != null) {
            for (int i = 0; i < indexBanner.getAdvertList().size(); i++) {
                list.add(indexBanner.getAdvertList().get(i).getImgPath());
            }
        }
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(final Context context, Object path, ImageView imageView) {
                // Each image is centre-cropped and then rounded with a 6dp corner radius; the
                // placeholder shows while loading and the error image if loading fails.
                RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_placeholder)
                    .error(R.mipmap.ic_error)
                    .transforms(new CenterCrop(), new RoundedCorners(ArmsUtils.dip2px(context, 6)));
                Glide.with(mContext)
                    .load(path)
                    .apply(options)
                    .into(imageView);
            }
        })
            .setIndicatorGravity(BannerConfig.CENTER)
            .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
            .setImages(list)
            .start();

        // Clicks come back to OnBannerClick with the banner position.
        banner.setOnBannerListener(this);
    }


    @Override
    public void success(LastLotteryRecordBean bean) {
        // Drops replies for any type other than the one currently selected, so a late reply that
        // arrives after a switch cannot overwrite the new type's numbers.
        if (bean.getLotteryType() != AppConstants.lotteryType) return;
        period.setText("" + bean.getPeriod());
        next.setText("" + bean.getTitle());
        refreshNumberView(bean);
        //下一期期号
        SPUtils.getInstance().put("next_period", Integer.parseInt(bean.getPeriod())+1);
    }

    /**
     * Uses the same type filter as success, but only repaints the balls; the title, period and
     * next-period preference are left alone.
     */
    @Override
    public void refresh(LastLotteryRecordBean bean) {
        //刷新最后结果
        if (bean.getLotteryType() != AppConstants.lotteryType) return;
        refreshNumberView(bean);
    }

    @Override
    public void getHomeColorSuccess(HomeColorBean homeColorBean) {
        // Replaces the strip's data with the new list.
        homeColorAdapter.setNewData(homeColorBean.getList());
    }


    /**
     * Public static, so the last draw-time reply can be read through the class by other code and
     * is kept beyond this fragment instance; addLinear reads it.
     */
    public static LotteryTimeBean lotteryTimeBean;

    @Override
    public void getLotteryTimeSuccess(LotteryTimeBean lotteryTimeBean) {
        HomeFragment.lotteryTimeBean = lotteryTimeBean;
        addLinear();
    }

    @Override
    public void getIndexListPictureSuccess(HomeImageBeanNew homeImageBean, boolean isLoadMore) {
        // On load-more, a null or empty page adds nothing. On refresh the data is replaced, and a
        // null list becomes an empty one, so the adapter shows its empty view.
        if (isLoadMore) {
            if (homeImageBean.getList() != null && homeImageBean.getList().size() > 0) {
                homeImageAdapterNew.addData(homeImageBean.getList());
            }
        } else {
            if (homeImageBean.getList() == null) {
                homeImageAdapterNew.setNewData(new ArrayList<>());
            } else {
                homeImageAdapterNew.setNewData(homeImageBean.getList());
            }
        }
    }

    @Override
    public void getTreasureHuntListSuccess(List<TreasureHuntBean> treasureList) {
        // A non-empty list fills and shows the directory. A null or empty list hides the grid and
        // also clears the adapter, so stale links cannot reappear.
        if (treasureList != null && treasureList.size() > 0) {
            mWebsiteDirectoryAdapter.setNewData(treasureList);
            mRvWebsiteDirectory.setVisibility(View.VISIBLE);
        } else {
            mRvWebsiteDirectory.setVisibility(View.GONE);
            mWebsiteDirectoryAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void getShareSuccess(NewShareBean data) {
        // Tags the share as coming from this screen, stores the payload for the later submit
        // steps, and opens the share dialog with this fragment as the SMS callback.
        AppConstants.shareType = "homeFragment";
        newShareBean =data;
        ShareUtils.showShareDialog(getActivity(),newShareBean,this);
    }

    /**
     * Guard so shareEvent submits at most one share record at a time. It is set false on submit
     * and set back to true only in getSubmitShareSuccess.
     */
    boolean start = true;
    /**
     * Receives EventBus events posted with the tag "homeFragment"; the boolean payload itself is
     * not read.
     */
    @Subscriber(tag = "homeFragment")
    public void shareEvent(boolean event){
        if(start){
            start = false;
            Map<String,Object> paramMap=new HashMap<>();
            paramMap.put("token", SPUtils.getInstance().getString("token"));
            paramMap.put("shareRecordId",newShareBean.getShareRecordId());
            // This path and onSmsClick send the same fields and differ only in shareType, 0 here
            // and 1 there.
            paramMap.put("shareType",0);// 分享方式
            paramMap.put("channelType", ShareUtils.type);//渠道类型，3为短信
            mPresenter.getShareSuccess(paramMap);
        }
    }

    @Override
    public void getSubmitShareSuccess() {
        start = true;
        // After the record is saved, the SMS composer opens with the share content prefilled, but
        // only when ShareUtils.type equals SHARE_SMS. The type is then set to -1 for every
        // channel.
        if(ShareUtils.type == ShareUtils.SHARE_SMS){
            Intent intent = new Intent(Intent.ACTION_SENDTO,Uri.parse("smsto:"));
            // 设置初始要显示的内容
            intent.putExtra("sms_body",newShareBean.getContent());
            startActivity(intent);
        }
        ShareUtils.type =-1;
    }

    @Override
    public void onSmsClick() {
        // Called from the share dialog's SMS choice. It submits straight away without checking the
        // start guard; getSubmitShareSuccess then opens the composer if the channel is SMS.
        Map<String,Object> paramMap=new HashMap<>();
        paramMap.put("token", SPUtils.getInstance().getString("token"));
        paramMap.put("shareRecordId",newShareBean.getShareRecordId());
        paramMap.put("shareType",1);// 分享方式
        paramMap.put("channelType", ShareUtils.type);//渠道类型，3为短信
        mPresenter.getShareSuccess(paramMap);
    }

    /**
     * Joined notice text. The ll_gg dialog reuses it, so the dialog shows the same text as the
     * scrolling notice line.
     */
    String tempString = "";

    @Override
    public void getGgSuccess(GgBean bean) {
        // Notices are joined with three tabs between them, so ["A","B"] gives "A\t\t\tB". With a
        // null list tempString becomes empty while the text view keeps its previous text.
        tempString = "";
        if (bean.getNoticeList() != null) {
            for (int i = 0; i < bean.getNoticeList().size(); i++) {
                if (i == 0) {
                    tempString += bean.getNoticeList().get(i);
                } else {
                    tempString += "\t\t\t" + bean.getNoticeList().get(i);
                }
            }
            gg.setText(tempString);
            // A TextView set to marquee ellipsizing only scrolls while it is selected.
            gg.setSelected(true);
        }
    }

    /**
     * Paints up to seven balls. With a number list, entry i sets ball i's number, a
     * "shengxiao/wuxing" caption (a dash for a blank part) and a background by colour code. Slots
     * beyond the list show original-data entry i on the pending grey ball with an empty caption.
     * Without a number list, only the original data is written, and backgrounds and captions stay
     * as they were.
     */
    private void refreshNumberView(LastLotteryRecordBean bean) {
        period.setText("" + bean.getPeriod());
        next.setText("" + bean.getTitle());
        List<LastLotteryRecordBean.NumberListBean> list = bean.getNumberList();
        // 判断 数字有没有 开出
        if (list != null) {
            List<LastLotteryRecordBean.NumberListBean> resultList = bean.getNumberList();
            // Returns without painting if the list has more entries than either view list, so at
            // most seven results are drawn.
            if (numberViews.size() < resultList.size() || wuxingViews.size() < resultList.size()) return;
            for (int i = 0; i < 7; i++) {
                // With three results, for example, balls 0-2 get those results and balls 3-6 take
                // original-data entries 3-6.
                if (i < resultList.size()) {
                    numberViews.get(i).setText(resultList.get(i).getNumber());
                    String wuxing = TextUtils.isEmpty(resultList.get(i).getWuXing()) ? "-" : resultList.get(i).getWuXing();
                    String shengxiao = TextUtils.isEmpty(resultList.get(i).getShengXiao()) ? "-" : resultList.get(i).getShengXiao();
                    wuxingViews.get(i).setText(shengxiao + "/" + wuxing);
                    // Colour codes 0 to 3 pick a background; any other code leaves the ball's
                    // previous background.
                    int colorType = resultList.get(i).getColor();
                    if (colorType == 0) {
                        numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);//待定
                    } else if (colorType == 1) {
                        numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                    } else if (colorType == 2) {
                        numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                    } else if (colorType == 3) {
                        numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                    }
                } else {
                    numberViews.get(i).setText(bean.getOriginalDataList().get(i));
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);//待定
                    wuxingViews.get(i).setText("");
                }
            }
        } else {
            for (int i = 0; i < bean.getOriginalDataList().size(); i++) {
                numberViews.get(i).setText(bean.getOriginalDataList().get(i));
            }
        }
    }

    /**
     * Looks up the advert at the position in the stored response and passes page type, game code,
     * name and url to Utils.getLoadIntentUrl. The host must be MainActivity because of the cast.
     * Any failure, such as clicking before banner data exists, is only logged.
     */
    @Override
    public void OnBannerClick(int position) {
        try {
            String name = data.getAdvertList().get(position).getName();
            String code = data.getAdvertList().get(position).getUrl();
            data.getAdvertList().get(position).getWebBrowser();
            String pageType = data.getAdvertList().get(position).getIsToBet();// 页面类型
            String gameCode = data.getAdvertList().get(position).getGameCode();// 彩票类型code
            //跳转界面
            Utils.getLoadIntentUrl((MainActivity) mContext, pageType, gameCode, name, code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set true in onResume and false in onStop.
     */
    public boolean showTag = true;

    /**
     * Single click handler for the page, keyed by view id; each case either opens a screen, sends
     * a request or switches state.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back://左上角的功能
                getLotterySwitchButton();
                break;

            case R.id.ic_dialog_menu://首页悬浮窗
                try {
                    isShow = false;
                    // Adds the prebuilt floating menu over the activity window and keeps the
                    // WindowManager so removeView can take the same view off again. Adding a view
                    // that is already attached throws, and that exception is swallowed.
                    mNightViewParam = new WindowManager.LayoutParams(2, 128, -2);
                    mWindowManager = getActivity().getWindowManager();
                    mWindowManager.addView(mNightView, mNightViewParam);
                } catch (Exception e) {

                }
                break;

            case R.id.title_right_img://右上角
                // Requests share content with the JPush registration id, type 0 and the token; the
                // reply opens the share dialog in getShareSuccess.
                AppConstants.shareType = "homeFragment";
                Map<String,Object> paramMap=new HashMap<>();
                paramMap.put("jpushId", JPushInterface.getRegistrationID(getActivity()));
                paramMap.put("type",0);
                paramMap.put("token", SPUtils.getInstance().getString("token"));
                mPresenter.getShare(paramMap);
                break;

            case R.id.tv_color:// 彩色画廊
                // Re-requests only when the mode actually changes, so a second tap on the active
                // tab does nothing.
                if (color != 1) {
                    color = 1;
                    mPresenter.getIndexColorData(SPUtils.getInstance().getString("token"), 1);
                }
                break;
            case R.id.tv_black:// 黑白画廊
                if (color != 2) {
                    color = 2;
                    mPresenter.getIndexColorData(SPUtils.getInstance().getString("token"), 2);
                }
                break;


            case R.id.ll_lottery://点击切换直播间按钮
                break;
            case R.id.look_history://查看历史
                Intent intent1=new Intent(getActivity(), LotteryHistoryActivity.class);
                // Passes curLotteryType so the history screen opens on the type shown here.
                intent1.putExtra("lotteryType",curLotteryType);
                startActivity(intent1);
                break;
            case R.id.time_ll1://澳彩

              // Strip cells map to types in the same crossed order as addLinear: cell 1 is type 2,
              // cell 2 is type 1.
              jhjz(2);
                break;
            case R.id.time_ll2:///港彩
             jhjz(1);
                break;
            case R.id.time_ll3:// 大乐透彩
                jhjz(3);
                break;
            case R.id.time_ll4:// 新澳彩
                jhjz(5);
                break;
            case R.id.time_ll6:// 台彩
                jhjz(6);
                break;
            case R.id.lhgs:// 大数据管家
                Intent intent = new Intent(getActivity(), PeachMettingActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.kjxc://开奖现场

                launchActivity(new Intent(getActivity(), LotteryVideoActivity.class));

                break;
            case R.id.zldq://终端代码
                launchActivity(new Intent(getActivity(), OfResourcesActivity.class));
                break;
            case R.id.zxtj://走势统计
                launchActivity(new Intent(getActivity(), NativeStatisticalInformationActivity.class));
                break;
            case R.id.gjbx://工具宝箱
                launchActivity(new Intent(getActivity(), NativeToolChestsActivity.class));
                break;
            case R.id.jldt://祭拜大典
                Intent intent3 = new Intent(getActivity(), PeachMettingActivity.class);
                intent3.putExtra("type", 3);
                startActivity(intent3);
                break;
            case R.id.fxsl://风险声明
                Intent intent5 = new Intent(getActivity(), FindBulkActivity.class);
                intent5.putExtra("type", 0);//风险
                startActivity(intent5);
                break;
            case R.id.lts://聊天室

                // Without a token the user is sent to login. With one, the jump flag is set and
                // the speech state is fetched; getChatRoomStatusSuccess then either warns of a ban
                // or requests the room list, whose reply opens the join dialog.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Intent intent4 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent4);
                } else {
                    // 先查发言状态: 被禁止时提示, 否则弹窗进入聊天室
                    mNeedJumpChatRoom = true;
                    mPresenter.getUserSpeechState(SPUtils.getInstance().getString("token"));
                }
                break;
            case R.id.bwzx://拨雾资讯
                Intent intent8 = new Intent(getActivity(), FindBulkActivity.class);
                intent8.putExtra("type", 1);//拨雾
                startActivity(intent8);
                break;
            case R.id.cxzs://查询助手
                launchActivity(new Intent(getActivity(), QueryToolsActivity.class));
                break;
            case R.id.tvByAllImg:
                startActLiuheGallery(null, "1",true);
                break;
            case R.id.rl_lhtk://六合图库
                startActLiuheGallery(null, "1",true);
                break;
            case R.id.rl_sbx://神兵谱
                Toast.makeText(mContext, "正在开发中,敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_wzdq://网站地址
                Intent intent81 = new Intent();
                intent81.setAction("android.intent.action.VIEW");
                // Opens a fixed directory address through ACTION_VIEW.
                intent81.setData(Uri.parse("https://site-directory.example"));
                startActivity(intent81);
                break;
            // Delegates to MainActivity; the cast throws ClassCastException if the fragment is
            // hosted by another activity.
            case R.id.rl_gslt://掐指一算
                ((MainActivity) getActivity()).startLaunchCamera();
                break;

            case R.id.rl_pgxj://跑马行情
                Toast.makeText(mContext, "正在开发中,敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_ymcc://月名藏
                launchActivity(new Intent(getActivity(), GuessDetailActivity.class));
                break;
            case R.id.ll_gg://公告
                // Shows the joined notice text in a centred dialog. setCancelable(false) stops
                // back and outside taps from closing it, so the cancel and message-list buttons
                // are the ways out.
                View viewGG = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gg, null, false);
                ((TextView) viewGG.findViewById(R.id.tv_reason)).setText(tempString);
                DialogPlus dialogGG = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new ViewHolder(viewGG))
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                    .setCancelable(false)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.msg_list://消息列表
                                    Intent intent = new Intent(getActivity(), MessageListActivity.class);
                                    startActivity(intent);
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
                dialogGG.show();
                break;

            case R.id.cv_contact_service://联系客服
                launchActivity(new Intent(getActivity(), ContactCustomerServiceActivity.class));
                break;
            case R.id.cv_web_page:
                // The reply opens the returned h5 url in getWebVersionUrlSuccess.
                mPresenter.getWebVersionUrl();
                break;


        }
    }

    /**
     * Client for the AgentWeb player page. After a page finishes loading, while fewer than five
     * injections have run since the last showWebView, it defines a script hideOther that hides the
     * page's head, bars, notice, search bar, video list and footer and sets the hash to #openLive,
     * then calls it.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            try {
                if (maxNum < 5) {
                    maxNum++;//执行5次
                    mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:" + "function hideOther() {" +
                        "document.getElementsByClassName('head')[0].style.display='none';" +
                        "document.getElementsByClassName('bar')[0].style.display='none';" +
                        "document.getElementsByClassName('tab')[0].style.display='none';" +
                        "document.getElementsByClassName('open-notice')[0].style.display='none';" +
                        "document.getElementsByClassName('search-bar')[0].style.visibility='hidden';" +
                        "document.getElementsByClassName('video-list')[0].style.display='none';" +
                        "document.getElementsByClassName('app-footer')[0].style.display='none';" +
                        "window.location.hash='#openLive'}");

                    mAgentWeb.getJsAccessEntrace().quickCallJs("hideOther");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On any Java exception the player reference is dropped, so later lifecycle calls
                // skip it and the next showWebView builds a new one.
                mAgentWeb = null;
            }
        }


    };

    int display;
    /**
     * Counts script injections since the last showWebView; onPageFinished stops injecting at five.
     */
    int maxNum;

    /**
     * Set the first time the menu is opened. removeView uses it, and the NullPointerException from
     * a menu that was never opened is swallowed there.
     */
    private WindowManager mWindowManager = null;
    private WindowManager.LayoutParams mNightViewParam = null;
    private View mNightView = null;
    private boolean mIsAddedView;

    /**
     * Inflates the floating menu once, without a parent, and wires its entries. Every handler
     * first takes the menu off the window and then acts; entries ll1, ll2 and ll4 send users
     * without a token to login.
     */
    private void initHomeDialogView() {
        mNightView = LayoutInflater.from(getActivity()).inflate(R.layout.home_menu_view, null);
        mNightView.findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Intent intent4 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent4);
                } else {
                    launchActivity(new Intent(getActivity(), ContactCustomerServiceActivity.class));
                }
            }
        });
        mNightView.findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Intent intent4 = new Intent(getActivity(), LoginActivity.class);
                    launchActivity(intent4);
                } else {
                    ChatPartActivity.launch(mContext);
                }

            }
        });
        mNightView.findViewById(R.id.ll3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                mPresenter.getWebVersionUrl();
            }
        });
        mNightView.findViewById(R.id.ll4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Intent intent4 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent4);
                }else {
                    // The publish dialog is created on first use, and its two choices open
                    // JlPublishActivity or PublishActivity. On later taps a dialog that is showing
                    // is dismissed, otherwise isShow() is called on it.
                    if (bottomDialog == null) {
                        bottomDialog = new BottomPublishDialog().showDialog((MainActivity)mContext);
                        bottomDialog.setOnClickListener(new BottomPublishDialog.Interface() {
                            @Override
                            public void clickJldt() {
                                Intent intent = new Intent(mContext,JlPublishActivity.class);
                                startActivity(intent);
                            }
                            @Override
                            public void clickFind() {
                                Intent intent = new Intent(mContext,PublishActivity.class);
                                startActivity(intent);
                            }
                        });
                    }else if (bottomDialog != null && bottomDialog.isShowing()){
                        bottomDialog.dismiss();
                    }else {bottomDialog.isShow();
                    }
                }

            }
        });
        mNightView.findViewById(R.id.ic_dialog_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
            }
        });

        mNightView.findViewById(R.id.rl_contain_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
            }
        });
    }

    private BottomPublishDialog bottomDialog;


    /**
     * Removing a view that is not attached, or removing before mWindowManager is set, throws. The
     * exception is ignored so every handler can call this without checking.
     */
    private void removeView(){
        try {
            mWindowManager.removeView(mNightView);

        } catch (Exception e) {
        }
    }

    boolean isShow = true;

    /**
     * 刷新各彩种的开奖时间
     */
    private void addLinear() {

        if (this.lotteryTimeBean != null) {
            if (this.lotteryTimeBean.getList().size() > 0) {
                // MM and dd give the zero-padded month and day, followed by the literal suffix.
                // Formatting uses the device's default time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日开奖");
                for (int i = 0; i < this.lotteryTimeBean.getList().size(); i++) {
                    LotteryTimeBean.ListBean listBean = this.lotteryTimeBean.getList().get(i);

                    if (listBean.getLotteryType() == 1) {//1是港彩
                        time_title2.setText("港彩");
                        // SimpleDateFormat.format(Object) accepts a Number as epoch milliseconds,
                        // which is why the value is boxed with Long.valueOf.
                        time_tv2.setText(simpleDateFormat.format(Long.valueOf(listBean.getLotteryTimeMilli())));
                    } else if (listBean.getLotteryType() == 2) {//2是澳彩
                        time_title1.setText("澳彩");
                        time_tv1.setText(simpleDateFormat.format(Long.valueOf(listBean.getLotteryTimeMilli())));
                    } else if (listBean.getLotteryType() == 3) {//3是大乐
                        time_title3.setText("大乐透");
                        time_tv3.setText(simpleDateFormat.format(Long.valueOf(listBean.getLotteryTimeMilli())));
                    } else if (listBean.getLotteryType() == 5) {//5是新澳彩
                        time_title4.setText("新澳彩");
                        time_tv4.setText(simpleDateFormat.format(Long.valueOf(listBean.getLotteryTimeMilli())));
                    }else if (listBean.getLotteryType() == 6) {//6是台彩
                        time_title6.setText("台彩");
                        time_tv6.setText(simpleDateFormat.format(Long.valueOf(listBean.getLotteryTimeMilli())));
                    }
                }
            }
        }
    }

    /**
     * 左上角的功能按钮，展示彩种信息
     */
    public void getLotterySwitchButton(){
        // Fetches per-type draw info directly with EasyHttp, sending the current type as a header.
        // The switch dialog opens only for a successful reply with non-empty data; a failed reply
        // toasts its sub-message.
        showLoading();
        GetRequest request = EasyHttp.get(ApiConstants.APP_DOMAIN+"app/index/lotteryTime");
        request.headers("lotteryType",""+AppConstants.lotteryType).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                hideLoading();
                Utils.myShowToast(getActivity(),e.getMessage());
            }
            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    // Parsed with Gson into BaseResponse<DialogLottteryBean>. Malformed JSON or a
                    // null list ends in the catch, which toasts the exception message.
                    BaseResponse<DialogLottteryBean> dialogLotteryButtonListBeanBaseResponse = new Gson().fromJson(s, new TypeToken<BaseResponse<DialogLottteryBean>>(){}.getType());
                    if (dialogLotteryButtonListBeanBaseResponse.isSuccess()) {

                        if(dialogLotteryButtonListBeanBaseResponse.getData()==null) return;

                        if(dialogLotteryButtonListBeanBaseResponse.getData().getList().size()>0){

                            showChangeDialog(dialogLotteryButtonListBeanBaseResponse.getData().getList());
                        }
                    } else {
                        Utils.myShowToast(getActivity(),dialogLotteryButtonListBeanBaseResponse.getSubMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.myShowToast(getActivity(),e.getMessage());
                }
            }
        });

    }

    /**
     * 左上角的功能按钮，切换彩种
     */
    private void showChangeDialog(List<DialogLotteryButtonListBean> bean) {
        // Rows are indexed directly by type number here (row 1 for type 1, row 2 for type 2, row 4
        // for type 5), unlike the home strip. The current type's row is painted red with white
        // text, and tapping a row switches through jhjz and closes the dialog.
        Dialog dialog = new Dialog(getActivity(),R.style.edit_AlertDialog_style);
        dialog.setContentView(R.layout.dialog_home_change);
        LinearLayout ll1 =  dialog.findViewById(R.id.ll1);
        LinearLayout ll2 =  dialog.findViewById(R.id.ll2);
        LinearLayout ll3 =  dialog.findViewById(R.id.ll3);
        LinearLayout ll4 =  dialog.findViewById(R.id.ll4);
        LinearLayout ll6 =  dialog.findViewById(R.id.ll6);
        TextView tv1 =  dialog.findViewById(R.id.tv1);
        TextView tv2 =  dialog.findViewById(R.id.tv2);
        TextView tv3 =  dialog.findViewById(R.id.tv3);
        TextView tv4 =  dialog.findViewById(R.id.tv4);
        TextView tv6 =  dialog.findViewById(R.id.tv6);
        TextView title1 =  dialog.findViewById(R.id.title1);
        TextView title2 =  dialog.findViewById(R.id.title2);
        TextView title3 =  dialog.findViewById(R.id.title3);
        TextView title4 =  dialog.findViewById(R.id.title4);
        TextView title6 =  dialog.findViewById(R.id.title6);

        for(int i=0;i<bean.size();i++){

                if(bean.get(i).getLotteryType()==1){//1是港彩
                    title1.setText(bean.get(i).getLotteryName());
                    tv1.setText("下期开奖时间\n"+bean.get(i).getLotteryTime());
                }else if(bean.get(i).getLotteryType()==2){//2是澳彩
                    title2.setText(bean.get(i).getLotteryName());
                    tv2.setText("下期开奖时间\n"+bean.get(i).getLotteryTime());
                }else if(bean.get(i).getLotteryType()==3){//3是大乐
                    title3.setText(bean.get(i).getLotteryName());
                    tv3.setText("下期开奖时间\n"+bean.get(i).getLotteryTime());
                } else if(bean.get(i).getLotteryType()==5){//5是新澳彩
                    title4.setText(bean.get(i).getLotteryName());
                    tv4.setText("下期开奖时间\n"+bean.get(i).getLotteryTime());
                }else if(bean.get(i).getLotteryType()==6){//6是台彩
                    title6.setText(bean.get(i).getLotteryName());
                    tv6.setText("下期开奖时间\n"+bean.get(i).getLotteryTime());
                }

        }
        if(AppConstants.lotteryType==1){
            ll1.setBackgroundResource(R.drawable.shape_dialog_red);
            title1.setTextColor(Color.WHITE);
            tv1.setTextColor(Color.WHITE);
        } else if(AppConstants.lotteryType==2){
            ll2.setBackgroundResource(R.drawable.shape_dialog_red);
            title2.setTextColor(Color.WHITE);
            tv2.setTextColor(Color.WHITE);
        } else if(AppConstants.lotteryType==3){
            ll3.setBackgroundResource(R.drawable.shape_dialog_red);
            title3.setTextColor(Color.WHITE);
            tv3.setTextColor(Color.WHITE);
        } else if(AppConstants.lotteryType==5){
            ll4.setBackgroundResource(R.drawable.shape_dialog_red);
            title4.setTextColor(Color.WHITE);
            tv4.setTextColor(Color.WHITE);
        }else if(AppConstants.lotteryType==6){
            ll6.setBackgroundResource(R.drawable.shape_dialog_red);
            title6.setTextColor(Color.WHITE);
            tv6.setTextColor(Color.WHITE);
        }
        dialog.setCanceledOnTouchOutside(true);
        // Sets zero x and y offsets on the window attributes and reapplies them through
        // onWindowAttributesChanged.
        WindowManager.LayoutParams dialogWindow =  dialog.getWindow().getAttributes();
        dialogWindow.x = 0;
        dialogWindow.y = 0;
        dialog.onWindowAttributesChanged(dialogWindow);

        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jhjz(1);
                dialog.dismiss();
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jhjz(2);
                dialog.dismiss();
            }
        });
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jhjz(3);
                dialog.dismiss();
            }
        });
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jhjz(5);
                dialog.dismiss();
            }
        });
        ll6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jhjz(6);
                dialog.dismiss();
            }
        });

       dialog.show();
    }

    /**
     * Switches the lottery type. It sets the global and local type, repaints the strip, persists
     * the choice, empties the picture list so old images disappear at once, then reloads pictures,
     * the latest draw and the directory. Banner, notices and the colour gallery are not reloaded
     * here.
     */
    private void jhjz(int lotteryType){
        AppConstants.lotteryType = lotteryType;
        curLotteryType=lotteryType;
        initZBView();
        resetPlatform();
        cacheLotteryType();
        clearBeforeList();
        refreshData();
        getTreasureHuntList();
    }



    /**
     * 根据彩种，决定展示的背景模块
     */
    private void resetPlatform() {
        // Any type other than these five leaves the strip's current highlight unchanged.
        if (AppConstants.lotteryType == 1) {//1是港彩
            setLL2();
        } else if (AppConstants.lotteryType == 2) {//2是澳彩
            setLL1();
        } else if (AppConstants.lotteryType == 3) {//3是大乐
            setLL3();
        } else if (AppConstants.lotteryType == 5) {//5是新澳彩
            setLL4();
        }else if (AppConstants.lotteryType == 6) {//6是台彩
            setLL6();
        }
    }

    private void setLL1() {
        // Every setLL method resets all five cells first, so exactly one cell ends up highlighted.
        resetLL();
        time_ll1.setBackgroundResource(R.drawable.home_lottery_type_select_top_6_select);
        time_title1.setTextColor(Color.WHITE);
        time_tv1.setTextColor(Color.WHITE);
    }
    private void setLL2() {
        resetLL();
        time_ll2.setBackgroundResource(R.drawable.home_lottery_type_select_top_6_select);
        time_title2.setTextColor(Color.WHITE);
        time_tv2.setTextColor(Color.WHITE);
    }

    private void setLL3() {
        resetLL();
       time_ll3.setBackgroundResource(R.drawable.home_lottery_type_select_top_6_select);
        time_title3.setTextColor(Color.WHITE);
        time_tv3.setTextColor(Color.WHITE);
    }

    private void setLL4() {
        resetLL();
        time_ll4.setBackgroundResource(R.drawable.home_lottery_type_select_top_6_select);
        time_title4.setTextColor(Color.WHITE);
        time_tv4.setTextColor(Color.WHITE);
    }

    private void setLL6() {
        resetLL();
        time_ll6.setBackgroundResource(R.drawable.home_lottery_type_select_top_6_select);
        time_title6.setTextColor(Color.WHITE);
        time_tv6.setTextColor(Color.WHITE);
    }
    /**
     * Puts all five cells back to the unselected background, with black dates and color_48A8FF
     * titles.
     */
    private void resetLL() {
        time_ll1.setBackgroundResource(R.drawable.home_lottery_type_select_top_6_not_select);
        time_ll2.setBackgroundResource(R.drawable.home_lottery_type_select_top_6_not_select);
        time_ll3.setBackgroundResource(R.drawable.home_lottery_type_select_top_6_not_select);
        time_ll4.setBackgroundResource(R.drawable.home_lottery_type_select_top_6_not_select);
        time_ll6.setBackgroundResource(R.drawable.home_lottery_type_select_top_6_not_select);

        time_tv1.setTextColor(mContext.getResources().getColor(R.color.black));
        time_tv2.setTextColor(mContext.getResources().getColor(R.color.black));
        time_tv3.setTextColor(mContext.getResources().getColor(R.color.black));
        time_tv4.setTextColor(mContext.getResources().getColor(R.color.black));
        time_tv6.setTextColor(mContext.getResources().getColor(R.color.black));
        time_title1.setTextColor(mContext.getResources().getColor(R.color.color_48A8FF));
        time_title2.setTextColor(mContext.getResources().getColor(R.color.color_48A8FF));
        time_title3.setTextColor(mContext.getResources().getColor(R.color.color_48A8FF));
        time_title4.setTextColor(mContext.getResources().getColor(R.color.color_48A8FF));
        time_title6.setTextColor(mContext.getResources().getColor(R.color.color_48A8FF));
    }

    /**
     * 切换时，清空之前的列表
     */
    private void clearBeforeList() {
        // Empties the adapter's own data list in place and notifies it, so the same list object is
        // kept and the empty view appears until new data arrives.
        if(homeImageAdapterNew!=null){
            if(homeImageAdapterNew.getData()!=null){
                homeImageAdapterNew.getData().clear();
                homeImageAdapterNew.notifyDataSetChanged();
            }
        }
    }


    /**
     * 切换彩种
     */
    private int curLotteryType = 0;

    /**
     * 缓存下彩种的状态
     */
    private void cacheLotteryType() {
        // Uses the same key initData reads, so the chosen type survives a restart.
        SPUtils.getInstance().put("LOTTERYTYPE", AppConstants.lotteryType);
    }

    /**
     * A null year or colour is left out of the intent, and isRequest is attached only when colour
     * is present. Both callers pass a colour and true, so they always send isRequest.
     */
    private void startActLiuheGallery(String year, String color, boolean isRequest) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), LiuheGalleryActivity.class);
        if (year != null) {
            intent.putExtra("year", year);
        }
        if (color != null) {
            intent.putExtra("color", color);
        }
        if (color != null) {
            intent.putExtra("isRequest", isRequest);
        }
        startActivity(intent);
    }

    /**
     * The fixed order maps ball index i to tv(i+1) and tv_(i+1).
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
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Appends the next picture page; the spinner is finished by hideLoading.
        getImgData(true);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds ButterKnife to the view BaseFragment inflated; the Unbinder is released in
        // onDestroyView.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroyView() {
        // Destroys the web player and resets the native player before the view goes away;
        // setVideo(null, false) also shows the no-video placeholder and clears its started flag.
        if(mAgentWeb!=null){
            mAgentWeb.getWebLifeCycle().onDestroy();//销毁
            mAgentWeb = null;
        }
        setVideo(null, false);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // Native videos are reset only for type 1, the type that startZBUrl gives to the Jzvd
        // player. The web player is paused whenever it exists.
        if (AppConstants.lotteryType == 1) {
            Jzvd.resetAllVideos();
        }
        if(mAgentWeb!=null){
            mAgentWeb.getWebLifeCycle().onPause();//暂停
        }

        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the Umeng share flow can finish after
        // returning to this fragment.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStop() {
        super.onStop();
        showTag = false;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getImgData(false);
        mPresenter.getIndexBanner(SPUtils.getInstance().getString("token"));
        mPresenter.getIndexGg(SPUtils.getInstance().getString("token"));
        mPresenter.lastLotteryRecord(this,curLotteryType);
        mPresenter.getIndexColorData(SPUtils.getInstance().getString("token"), color);
        getTreasureHuntList();
    }

    /**
     * Public static holders filled by getAdListSuccess; they keep the last reply for each slot
     * beyond this fragment instance.
     */
    public static CommAdvertBean topAdBean;
    public static CommAdvertBean middleAdBean;


    @Override
    public void getAdListSuccess(CommAdvertBean bean, int seatNumber) {
        // Seat number 17 goes to topAdBean, and any other seat number goes to middleAdBean.
        if (seatNumber == 17) {
            topAdBean = bean;
        } else {
            middleAdBean = bean;
        }
    }

    /**
     * 是否需要跳转聊天室
     */
    private boolean mNeedJumpChatRoom;
    /**
     * Latest speech state. While it is null, getChatListSuccess and refreshChatRoomStatus both
     * treat the user as allowed.
     */
    private UserSppechStateBean mStateBean;

    @Override
    public void reqDataSuccess(ChatMessagesOverviewBean bean) {
        // Switches the menu icon to the unread variant when any conversation has a positive unread
        // count, stopping at the first hit. A null bean or list returns without touching the icon.
        boolean hasUnreadMsg = false;
        List<ChatMessagesOverviewBean.MessageOverviewBean> list=null;
        if (bean != null) list = bean.getList();
        if(list==null) return;
        for (ChatMessagesOverviewBean.MessageOverviewBean be : list) {
            if (be.getNotReadCount() > 0) {
                hasUnreadMsg = true;
                break;
            }
        }
        if (hasUnreadMsg) {
            icDialogMenu.setBackgroundResource(R.mipmap.icon_home_menu_mess);
        } else {
            icDialogMenu.setBackgroundResource(R.mipmap.icon_home_menu);
        }
    }
    /**
     * Rechecks the stored state: any status other than 1 toasts the ban and stops. A null or empty
     * room list shows nothing.
     */
    @Override
    public void getChatListSuccess(ChatRoomListBean bean) {
        // 弹窗进入聊天室
        if (mStateBean != null) {
            if (mStateBean.getChatEnterStatus() != 1) {
                ToastUtils.showMessage(mContext, "你已被管理员禁止登录聊天室");
                return;
            }
        }
        if (bean.getList() == null || bean.getList().isEmpty()) return;
        // Only the first room's name is shown; joining opens ChatPartActivity and closes the
        // dialog.
        View viewGG = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_chat_list, null, false);
        ((TextView) viewGG.findViewById(R.id.chat)).setText(bean.getList().get(0).getName());
        DialogPlus dialogGG = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(viewGG))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.shape_dialog_quit)
                .setCancelable(false)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.close:
                                dialog.dismiss();
                                break;
                            case R.id.chat://加入聊天室
                                ChatPartActivity.launch(mContext);
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        dialogGG.show();
    }

    @Override
    public void getChatRoomStatusSuccess(UserSppechStateBean bean) {
        // Stores the state first, because refreshChatRoomStatus reads it.
        mStateBean = bean;
        refreshChatRoomStatus();
    }

    /**
     * Web player for type 2 video. showWebView creates it on demand; setNullAgentWeb,
     * onDestroyView and the page-finish catch release it.
     */
    public AgentWeb mAgentWeb;
    LinearLayout llNotVideoView;
    CustomJzvdStd jzVideo;
    FrameLayout flLotteryVideoSumView;
    LinearLayout llVideo;
    FrameLayout flAoMenZB;
    FrameLayout llXanGanZB;
    /**
     * Last url handed to the native player for type 1.
     */
    String videoUrl;
    CardView lts;
    @Override
    public void getWebVersionUrlSuccess(WebVersionBean bean) {
        // An empty h5 url is ignored; otherwise it opens through ACTION_VIEW in whichever app
        // handles it.
        String url = bean.getH5Url();
        if (TextUtils.isEmpty(url)) return;
        Intent intent2 = new Intent();
        intent2.setAction("android.intent.action.VIEW");
        intent2.setData(Uri.parse(url));
        startActivity(intent2);
    }
    /**
     * Defaults to status 1 when no state is known. The chat button is white for status 1 and
     * line_color otherwise. With the jump flag set, status 0 shows the ban message and status 1
     * requests the room list. A status of 2, for example, does neither and only greys the button.
     */
    private void refreshChatRoomStatus() {
        int chatRoomState = 1;
        if (mStateBean != null) {
            chatRoomState = mStateBean.getChatEnterStatus();
            int color = getResources().getColor(R.color.line_color);
            int enable = getResources().getColor(R.color.white);
            lts_text.setBackgroundColor(chatRoomState == 1 ? enable : color);
        }
        if (mNeedJumpChatRoom && chatRoomState == 0) {
            showMessage("你已被管理员禁止登录聊天室");
        }
        if (chatRoomState == 1 && mNeedJumpChatRoom) {
            mPresenter.getChatList(SPUtils.getInstance().getString("token"));
        }
    }
    boolean xgVideoStatus ;
    /**
     * Chooses the player by current type. Type 1 uses the native Jzvd player and type 2 the
     * AgentWeb page, each only for a non-empty url with videoType 1; otherwise that player is
     * hidden. Other types only hide the web player and leave the native one as it is.
     */
    public  void startZBUrl(String url,int videoType){
        if (AppConstants.lotteryType == 1) {//1港彩
            if (!TextUtils.isEmpty(url) && videoType == 1) {
                videoUrl = url;
                setVideo(url, true);
            } else {
                //这里控制视频隐藏
                setVideo(null, false);

            }
        } else if (AppConstants.lotteryType == 2) {//2澳彩
            if (!TextUtils.isEmpty(url) && videoType == 1) {
                setAMVideo(url, true);
            } else {
                setAMVideo(null, false);
            }
        } else {
            setAMVideo(null, false);
        }
    }
    public void initZBView() {
    }
    public void setVideo(String url, boolean status) {
        if (status) {
            // Set-up runs once per show. xgVideoStatus is cleared only on hide, so later calls
            // with another url do not restart the player while it is shown.
            if(!xgVideoStatus){
                xgVideoStatus = true;
                llNotVideoView.setVisibility(View.GONE);
                CustomJzvdStd.SAVE_PROGRESS = false;
                jzVideo.setUp(url, "");
                jzVideo.startVideo();
                jzVideo.setProgressVisibilityGONE();
            }

        } else {
            // Hiding shows the no-video placeholder, resets every Jzvd player and clears the flag,
            // so the next show starts the player again.
            llNotVideoView.setVisibility(View.VISIBLE);
            Jzvd.resetAllVideos();
            xgVideoStatus = false;
        }
    }
    /**
     * Showing builds the web player only if none exists. Hiding collapses the video frame, sets
     * the picture list's top margin to 0dp and drops the web player.
     */
    public void setAMVideo(String url, boolean status) {
        if (status) {
            showWebView(url);
        } else {
            flLotteryVideoSumView.setVisibility(View.GONE);
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) llImgDataListLayout.getLayoutParams();
            p.setMargins(0, Utils.getPixelByDp(getActivity(), 0), 0, 0);
            llImgDataListLayout.setLayoutParams(p);
            setNullAgentWeb();
        }
    }
    /**
     * Clears the web cache and removes the player's views from llVideo before dropping the
     * reference; with no player it only sets the reference to null.
     */
    private void setNullAgentWeb() {
        if(mAgentWeb!=null){
            mAgentWeb.clearWebCache();
            llVideo.removeAllViews();
        }
        mAgentWeb = null;
    }

    /**
     * The injection counter resets on every call, but an existing player is not told to load the
     * new url. A new player fills llVideo, uses strict security checks and the script-injecting
     * client, asks before opening pages in other apps, intercepts unknown url schemes, and then
     * loads url.
     */
    public void showWebView(String url) {
        maxNum = 0;
        if(mAgentWeb==null){
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llVideo, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
        }
    }


}
