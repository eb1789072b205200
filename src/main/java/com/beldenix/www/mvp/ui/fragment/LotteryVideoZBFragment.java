/*
 * Shows the latest draw for one lottery type: its period and title, up to seven numbers with
 * shengXiao/wuXing labels, the recommend list, a grid of past draw videos and, when the reply asks
 * for it, an embedded live web page above the content. sendData starts three presenter requests,
 * whose replies arrive in success or refresh, in listLotteryVideoSuccess and in
 * getIndexlotteryRecommendSuccess. showTag controls reloads: onPause and onDestroyView clear it,
 * and onResume refetches only when it is false. setUserVisibleHint fetches at once if the
 * presenter is already injected, and otherwise clears showTag so the next onResume fetches. The
 * web view is built on first display and released in onDestroyView.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.beldenix.www.R;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.di.component.DaggerLotteryVideoZBComponent;
import com.beldenix.www.mvp.contract.LotteryVideoZBContract;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.LotteryVideoRecordBean;
import com.beldenix.www.mvp.presenter.LotteryVideoZBPresenter;
import com.beldenix.www.mvp.ui.activity.LotteryHistoryActivity;
import com.beldenix.www.mvp.ui.activity.LotteryVideoRecordActivity;
import com.beldenix.www.mvp.ui.activity.LotteryVideoRecordPlayActivity;
import com.beldenix.www.mvp.ui.adapter.LotteryVideoAdapter;
import com.beldenix.www.mvp.ui.adapter.LotteryVideoRecordAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * ================================================
 * 彩票直播
 * ================================================
 */
public class LotteryVideoZBFragment extends BaseFragment<LotteryVideoZBPresenter> implements LotteryVideoZBContract.View, OnRefreshListener {

    /**
     * Starts true, so the first onResume does not fetch; sendData sets it back to true after each
     * fetch.
     */
    public boolean showTag = true;
    private int type;
    private LotteryVideoAdapter lotteryVideoAdapter;
    @BindView(R.id.lotteryViedeoRecycler)
    RecyclerView lotteryViedeoRecycler;
    LotteryVideoRecordAdapter lotteryVideoRecordAdapter;

    boolean flag;
    @BindView(R.id.period)
    TextView period;
    @BindView(R.id.next)
    TextView next;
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
    @BindView(R.id.recycler)
    RecyclerView recycler;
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
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_Video)
    LinearLayout ll_Video;
    @BindView(R.id.tvCoverZB)
    TextView tvCoverZB;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.linear)
    LinearLayout linear;

    String nextLotteryTime;    //下期开奖时间
    @BindView(R.id.ll_MainContent)
    LinearLayout llMainContent;
    @BindView(R.id.tvGDKJHF)
    TextView tvGDKJHF;
    @BindView(R.id.ll_VideoRecord)
    LinearLayout llVideoRecord;
    /**
     * URL taken from each draw reply; the web view loads it only when it is first built, so a
     * later URL does not reload a live view.
     */
    String videoUrl;

    /*投注按钮*/
    @BindView(R.id.btTouZhu)
    Button btTouZhu;
    public AgentWeb mAgentWeb;
    public boolean status;
    @BindView(R.id.rlKJJL)
    RelativeLayout rlKJJL;

    /**
     * Counts page-finished events that ran the hiding script, up to 3; onDestroyView resets it
     * together with the web view.
     */
    int maxNum;
    @BindView(R.id.history)
    TextView history;
    /**
     * numberViews and wuxingViews line up by index, so slot i shows a number in one list and its
     * label in the other.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;
    private LoginDialog loginDialog;
    @BindView(R.id.jiahao)
    ImageView jiahao;

    private WebViewClient mWebViewClient = new WebViewClient() {

        //开始加载页面调用
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        //加载页面结束时调用
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Only the first three finished page loads get the script; any later navigation is
            // left untouched.
            if (maxNum < 3) {
                maxNum++;
                // Defines hideOther, which hides several page parts by class name and sets the
                // hash to #openLive. It must be defined before quickCallJs below calls it.
                mAgentWeb
                        .getWebCreator()
                        .getWebView()
                        .loadUrl("javascript:function hideOther() {" +
                                "document.getElementsByClassName('head')[0].style.display='none';" +
                                "document.getElementsByClassName('bar')[0].style.display='none';" +
                                "document.getElementsByClassName('tab')[0].style.display='none';" +
                                "document.getElementsByClassName('open-notice')[0].style.display='none';" +
                                "document.getElementsByClassName('search-bar')[0].style.visibility='hidden';" +
                                "document.getElementsByClassName('video-list')[0].style.display='none';" +
                                "document.getElementsByClassName('app-footer')[0].style.display='none';" +
                                "window.location.hash='#openLive'" +
                                "}");
                mAgentWeb.getJsAccessEntrace().quickCallJs("hideOther");
            }

        }

    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static LotteryVideoZBFragment newInstance() {
        LotteryVideoZBFragment fragment = new LotteryVideoZBFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryVideoZBComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lottery_video_zb, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The live area starts GONE so that setVideo sees the change on the first display value of
        // 1 and builds the web view.
        ll_Video.setVisibility(View.GONE);
        // Must run before any reply reaches refreshNumberView, which indexes these lists.
        initViewList();
        initRecycler();
        // Type 3 hides the video record section; sendData matches this by skipping the video list
        // request for type 3.
        if (getType() == 3) {
            llVideoRecord.setVisibility(View.GONE);
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }
    }

    /**
     * 显示游戏的Web视图
     */
    public void showWebView() {
        // The web view is built once and fills ll_Video (-1 means match parent). While an instance
        // exists, later calls do nothing.
        if (mAgentWeb == null)
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(ll_Video, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setWebViewClient(mWebViewClient)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                    // 打开其他应用时，弹窗咨询用户是否前往其他应用
                    .interceptUnkownUrl()
                    // 拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready()
                    .go(videoUrl);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Any message shown during a pull-to-refresh also stops the spinner.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }

        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onResume() {
        Log.i("LoZB", "dadada+onResume" + getType());
        // Passes the resume event to the web view so a paused page carries on.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        // showTag is false after a pause, a destroyed view, or a visibility change that arrived
        // before injection; each of these leads to a reload here.
        if (!showTag) {
            sendData();
        }
        super.onResume();
    }

    private void sendData() {
        // Set first, so onResume does not refetch until the next pause clears it.
        showTag = true;
        mPresenter.lastLotteryRecord(this, getType());
        if (getType() != 3) {
            Map<String, Object> map = new HashMap<>();
            map.put("lotteryType", getType());
            // Always a first-page request; this screen never asks for more, so
            // listLotteryVideoSuccess handles only that case.
            mPresenter.listLotteryVideo(map, false);
        }
        mPresenter.getIndexlotteryRecommend(getType());
    }

    @Override
    public void onDestroyView() {
        // After the web view is released, maxNum returns to 0, so a rebuilt view runs the hiding
        // script again.
        showTag = false;
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
            maxNum = 0;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.btTouZhu, R.id.rlKJJL, R.id.tvGDKJHF})
    public void onViewClicked(View view) {
        String token;
        switch (view.getId()) {
            case R.id.btTouZhu:
                // With a stored token, the game URL is requested using the lotteryId that
                // Utils.getLotteryid maps from the type. Without a token, a login dialog is shown
                // instead.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    token = SPUtils.getInstance().getString("token");
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", token);
                    map.put("gameCode", "CAIPIAO");
                    map.put("lotteryId", Utils.getLotteryid(getType()));
                    Utils.requestH5Url2(getActivity(), map, ApiConstants.APP_DOMAIN + "app/game/open/url");
                } else {
                    loginDialog = new LoginDialog().showDialog(getActivity());
                }
                break;
            case R.id.rlKJJL:
                Intent intent = new Intent(getActivity(), LotteryHistoryActivity.class);
                intent.putExtra("lotteryType", getType());
                launchActivity(intent);
                break;
            case R.id.tvGDKJHF:
                startActivity(new Intent(getContext(), LotteryVideoRecordActivity.class).putExtra("lotteryType", getType()));
                break;
        }
    }


    @Override
    public void success(LastLotteryRecordBean lastLotteryRecordBean) {
        // Each of the three replies ends the refresh only if it is still running, so the first
        // reply to arrive stops the spinner.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        nextLotteryTime = lastLotteryRecordBean.getNextLotteryTime();
        videoUrl = lastLotteryRecordBean.getVideoUrl();
        period.setText(lastLotteryRecordBean.getPeriod() + "");
        next.setText(lastLotteryRecordBean.getTitle() + "");
        refreshNumberView(lastLotteryRecordBean);
        // display decides whether the live area is shown; see setVideo.
        setVideo(lastLotteryRecordBean.getDisplay());
    }

    @Override
    public void refresh(LastLotteryRecordBean lastLotteryRecordBean) {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        // A null reply ends the refresh and leaves everything on screen unchanged.
        if (lastLotteryRecordBean == null) {
            return;
        }
        nextLotteryTime = lastLotteryRecordBean.getNextLotteryTime();
        videoUrl = lastLotteryRecordBean.getVideoUrl();
        period.setText(lastLotteryRecordBean.getPeriod() + "");
        next.setText(lastLotteryRecordBean.getTitle() + "");
        refreshNumberView(lastLotteryRecordBean);
        setVideo(lastLotteryRecordBean.getDisplay());
        refreshNumberView(lastLotteryRecordBean);
    }

    @Override
    public void listLotteryVideoSuccess(List<LotteryVideoRecordBean> lotteryVideoRecordBeans, boolean isLoadMore) {
        // Load-more replies are ignored here, and a null or empty first page keeps the current
        // grid.
        if (!isLoadMore) {
            if (lotteryVideoRecordBeans != null && lotteryVideoRecordBeans.size() > 0) {
                lotteryVideoRecordAdapter.setNewData(lotteryVideoRecordBeans);
            }
        }
    }

    @Override
    public void getIndexlotteryRecommendSuccess(LastLotteryRecordBean lastLotteryRecordBean) {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        // Replaces the whole recommend list with the one from this reply.
        lotteryVideoAdapter.setNewData(lastLotteryRecordBean.getRecommendList());
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        lotteryVideoAdapter = new LotteryVideoAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(lotteryVideoAdapter);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        lotteryViedeoRecycler.setLayoutManager(staggeredGridLayoutManager);
        // As in the record fragment, the adapter reads the type only here.
        lotteryVideoRecordAdapter = new LotteryVideoRecordAdapter(R.layout.item_lottery_video_record, getType());
        lotteryViedeoRecycler.setAdapter(lotteryVideoRecordAdapter);
        lotteryVideoRecordAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, lotteryViedeoRecycler);
        lotteryVideoRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), LotteryVideoRecordPlayActivity.class);
                intent.putExtra("type", getType());
                intent.putExtra("lotteryVideoId", lotteryVideoRecordAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 上期开奖
     */
    private void refreshNumberView(LastLotteryRecordBean lastLotteryRecordBean) {
        // A draw whose lotteryType differs from this fragment's type is ignored.
        if (lastLotteryRecordBean.getLotteryType() != getType()) {
            return;
        }
        List<LastLotteryRecordBean.NumberListBean> numberList = lastLotteryRecordBean.getNumberList();
        // A draw with more numbers than there are slots (seven) is skipped entirely rather than
        // indexing past the views.
        if (numberViews.size() < numberList.size() || wuxingViews.size() < numberList.size()) {
            return;
        }
        for (int i = 0; i < numberList.size(); i++) {
            numberViews.get(i).setVisibility(View.VISIBLE);
            wuxingViews.get(i).setVisibility(View.VISIBLE);
            numberViews.get(i).setText(numberList.get(i).getNumber());
            // An empty value shows as "-": a shengXiao "A" with an empty wuXing is shown as "A/-".
            String wuXing = TextUtils.isEmpty(numberList.get(i).getWuXing()) ? "-" : numberList.get(i).getWuXing();
            String shengXiao = TextUtils.isEmpty(numberList.get(i).getShengXiao()) ? "-" : numberList.get(i).getShengXiao();
            wuxingViews.get(i).setText(shengXiao + "/" + wuXing);
            // Colours 1 to 3 choose a background; any other value leaves the slot's previous
            // background.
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
        // Slots past the end of a shorter draw are hidden so no earlier draw shows through.
        for (int i = numberList.size(); i < numberViews.size(); i++) {
            numberViews.get(i).setVisibility(View.INVISIBLE);
            wuxingViews.get(i).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The order tv1..tv7 and tv_1..tv_7 fixes which slot shows which draw position.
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


    /**
     * 设置视频流显示
     */
    private void setVideo(int display) {
        //0：隐藏直播间；1：显示直播间
        if (display == 1) {
            // Only the change from GONE builds the web view and adds the margin, so repeated
            // replies with display 1 do nothing.
            if (ll_Video.getVisibility() == View.GONE) {
                ll_Video.setVisibility(View.VISIBLE);
                //展示
                showWebView();
                setMarginValue();
            }
        } else {
            if (ll_Video.getVisibility() == View.VISIBLE) {
                ll_Video.setVisibility(View.GONE);
                // Removing the top margin moves the main content back to the top once the live
                // area is hidden.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) llMainContent.getLayoutParams();
                lp.setMargins(0, 0, 0, 0);
                llMainContent.setLayoutParams(lp);
            }
        }
    }

    /**
     * The live area must be visible; the content then gets a 220 dp top margin, converted to
     * pixels, so it sits below that area.
     */
    public void setMarginValue() {
        if (ll_Video.getVisibility() == View.VISIBLE) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) llMainContent.getLayoutParams();
            lp.setMargins(0, Utils.getPixelByDp(getActivity(), 220), 0, 0);
            llMainContent.setLayoutParams(lp);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            int orientation = getResources().getConfiguration().orientation;
        }

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the draw, the video list (unless type 3) and the recommend list
        // together.
        sendData();
    }


    @Override
    public void onPause() {
        // Clearing showTag makes the next onResume reload the data.
        showTag = false;
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("LoZB", "dadada+setUserVisibleHint" + getType());
        // A visible fragment fetches now if the presenter exists; otherwise clearing showTag
        // postpones the fetch to onResume.
        if (isVisibleToUser) {
            status = true;
            if (mPresenter != null) {
                sendData();
            } else {
                showTag = false;
            }
            Log.i("LoZB", "dadada+Visibl" + getType());
        } else {
            status = false;
        }
    }
}
