/*
 * Shows the latest draw for one lottery type, a list of recommendations, a two-column grid of
 * recorded draw videos and, when the draw record's display value is 1, an embedded video player.
 * setType must be called before the view is built, because initData, the grid adapter and every
 * request read the type. sendData asks the presenter for three things: the last draw record, the
 * video list and the recommendations. The answers come back through success or refresh,
 * listLotteryVideoSuccess and getIndexlotteryRecommendSuccess, which fill the views and end any
 * pull-to-refresh. The shared showTag flag decides whether onResume fetches again, and
 * setUserVisibleHint fetches as soon as the page becomes visible once the presenter is injected.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.beldenix.www.R;
import com.beldenix.www.app.api.ApiConstants;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.app.view.MyStandardGSYVideoPlayer;
import com.beldenix.www.app.view.dialog.LoginDialog;
import com.beldenix.www.di.component.DaggerLotteryVideoZBXGComponent;
import com.beldenix.www.mvp.contract.LotteryVideoZBXGContract;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.LotteryVideoRecordBean;
import com.beldenix.www.mvp.presenter.LotteryVideoZBXGPresenter;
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

public class LotteryVideoZBXGFragment extends BaseFragment<LotteryVideoZBXGPresenter> implements LotteryVideoZBXGContract.View, OnRefreshListener {


    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.ll)
    LinearLayout ll;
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
    @BindView(R.id.periods)
    TextView period;
    @BindView(R.id.tv_11)
    TextView tv_1;
    @BindView(R.id.tv_22)
    TextView tv_2;
    @BindView(R.id.tv_33)
    TextView tv_3;
    @BindView(R.id.tv_44)
    TextView tv_4;
    @BindView(R.id.tv_55)
    TextView tv_5;
    @BindView(R.id.tv_66)
    TextView tv_6;
    @BindView(R.id.tv_77)
    TextView tv_7;
    @BindView(R.id.rlKJJL)
    RelativeLayout rlKJJL;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tvGDKJHF)
    TextView tvGDKJHF;
    @BindView(R.id.lotteryViedeoRecycler)
    RecyclerView lotteryViedeoRecycler;
    @BindView(R.id.btTouZhu)
    Button btTouZhu;
    @BindView(R.id.tvCoverZB)
    TextView tvCoverZB;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.videoPlayer)
    MyStandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.ll_main_content)
    LinearLayout llMainContent;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.tvPlayHint)
    TextView tvPlayHint;
    @BindView(R.id.tvTime)
    TextView tvTime;

    private LoginDialog loginDialog;

    /**
     * Set from each draw record and read by showWebView when the player is first made visible.
     */
    String videoUrl;

    String nextLotteryTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stays 0 unless setType is called, in which case no type branch below matches and the layout
     * defaults stay.
     */
    private int type;


    LotteryVideoRecordAdapter lotteryVideoRecordAdapter;

    private LotteryVideoAdapter lotteryVideoAdapter;

    /**
     * Parallel lists: index i in numberViews is the ball for the i-th drawn number and index i in
     * wuxingViews is its label, both filled by initViewList.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;

    public static LotteryVideoZBXGFragment newInstance() {
        return new LotteryVideoZBXGFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryVideoZBXGComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lottery_video_zbxg, container, false);
    }


    /**
     * Runs after the views are bound; the player starts hidden and only setVideo shows it. Types 2
     * and 5 get the 21:30 window, type 6 gets the 20:30 window, and type 5 also hides the bet
     * button; other types keep the layout's text and background.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        videoPlayer.setVisibility(View.GONE);
        initViewList();
        initRecycler();

        if (getType() == 6) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_6);
        }
        if (getType() == 2) {
            tvTime.setText("21:30-21:38");
            tvPlayHint.setText("澳门六合彩攪珠直播開播時間為開獎日晚上");
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo);
        }
        if (getType() == 5) {
            tvTime.setText("21:30-21:38");
            tvPlayHint.setText("新澳门六合彩攪珠直播開播時間為開獎日晚上");
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo);
        }

        if (getType() == 6) {
            tvTime.setText("20:30-20:38");
            tvPlayHint.setText("台湾六合彩攪珠直播開播時間為開獎日晚上");
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_6);
        }
        if (getType() == 5) {
            btTouZhu.setVisibility(View.GONE);
        }
    }

    /**
     * Called only from setVideo when the player goes from GONE to VISIBLE, so repeated records
     * with display 1 do not restart playback. It loads videoUrl, sets a cover image chosen by
     * type, hides the title, back, fullscreen and progress controls, turns off touch gestures and
     * orientation handling, then starts playing.
     */
    public void showWebView() {
        videoPlayer.setUp(videoUrl, true, "测试视频");
        //增加封面
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        if (getType() == 2) {
            imageView.setBackgroundResource(R.mipmap.lhc_back_img_3);
        }
        if (getType() == 5) {
            imageView.setBackgroundResource(R.mipmap.lhc_back_img_2);
        }
        if (getType() == 1) {
            imageView.setBackgroundResource(R.mipmap.lhc_back_img_1);
        }
        if (getType() == 6) {
            imageView.setBackgroundResource(R.mipmap.lhc_back_img_tw);
        }
        videoPlayer.setThumbImageView(imageView);
        //隐藏title
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);

        videoPlayer.progressbarSetVisibility(View.GONE);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setNeedOrientationUtils(false);
        //自动播放
        videoPlayer.startPlayLogic();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Ends an active pull-to-refresh before showing the snackbar, so the spinner stops even when
     * no data callback follows the message.
     */
    @Override
    public void showMessage(@NonNull String message) {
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
    public void setData(@Nullable Object data) {

    }

    /**
     * Fetches only when showTag is false: after onPause or onDestroyView, or when the page became
     * visible before the presenter existed. The first resume after creation skips the fetch
     * because showTag starts true.
     */
    @Override
    public void onResume() {
        Log.i("LoZB", "dadada+onResume" + getType());
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
        if (!showTag) {
            sendData();
        }
        super.onResume();
    }

    /**
     * showTag is set before the requests so that a following onResume does not send the same three
     * requests again. The video list is asked for as a first page, since false means not
     * load-more.
     */
    private void sendData() {
        showTag = true;
        mPresenter.lastLotteryRecord(this, getType());
        Map<String, Object> mTypeMap = new HashMap<>();
        mTypeMap.put("lotteryType", getType());
        mPresenter.listLotteryVideo(mTypeMap, false);
        mPresenter.getIndexlotteryRecommend(getType());
    }

    /**
     * Clearing showTag makes a rebuilt view fetch on its next resume; releaseAllVideos stops every
     * player held by GSYVideoManager, not only this one.
     */
    @Override
    public void onDestroyView() {
        showTag = false;
        if (videoPlayer != null) {
            GSYVideoManager.releaseAllVideos();
        }
        super.onDestroyView();
    }

    /**
     * With no stored token the bet button opens the login dialog. Otherwise it sends the token,
     * game code and the lottery id mapped from the type to the game open-url endpoint. The other
     * two targets open the draw history and the recorded videos for this type.
     */
    @OnClick({R.id.btTouZhu, R.id.rlKJJL, R.id.tvGDKJHF})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btTouZhu:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(getActivity());
                } else {
                    String token = SPUtils.getInstance().getString("token");
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", token);
                    map.put("gameCode", "CAIPIAO");
                    map.put("lotteryId", Utils.getLotteryid(getType()));
                    Utils.requestH5Url2(getActivity(), map, ApiConstants.APP_DOMAIN + "app/game/open/url");
                }
                break;
            case R.id.rlKJJL:
                Intent mIntent = new Intent(getActivity(), LotteryHistoryActivity.class);
                mIntent.putExtra("lotteryType", getType());
                launchActivity(mIntent);
                break;
            case R.id.tvGDKJHF:
                Intent intent = new Intent(new Intent(getContext(), LotteryVideoRecordActivity.class));
                intent.putExtra("lotteryType", getType());
                startActivity(intent);
                break;
        }

    }


    /**
     * The refresh is ended before the null checks so the spinner stops even for an empty answer;
     * the period check drops answers that arrive after the views are unbound.
     */
    @Override
    public void success(LastLotteryRecordBean lastLotteryRecordBean) {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (lastLotteryRecordBean == null) return;
        if (period == null) return;
        nextLotteryTime = lastLotteryRecordBean.getNextLotteryTime();
        videoUrl = lastLotteryRecordBean.getVideoUrl();
        refreshNumberView(lastLotteryRecordBean);
        setVideo(lastLotteryRecordBean.getDisplay());
    }

    /**
     * Handles a record exactly as success does; both contract callbacks lead to the same view
     * updates.
     */
    @Override
    public void refresh(LastLotteryRecordBean lastLotteryRecordBean) {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if (lastLotteryRecordBean == null) return;
        if (period == null) return;
        nextLotteryTime = lastLotteryRecordBean.getNextLotteryTime();
        videoUrl = lastLotteryRecordBean.getVideoUrl();
        refreshNumberView(lastLotteryRecordBean);
        setVideo(lastLotteryRecordBean.getDisplay());
    }

    /**
     * Only first-page results are used. A null or empty first page keeps the grid's previous items
     * instead of clearing them, and load-more results are dropped, which matches load-more being
     * disabled in initRecycler.
     */
    @Override
    public void listLotteryVideoSuccess(List<LotteryVideoRecordBean> data, boolean isLoadMore) {
        if (isLoadMore) {

        } else {
            if (data == null || data.size() <= 0) {
                return;
            }
            lotteryVideoRecordAdapter.setNewData(data);
        }
    }

    private void initRecycler() {
        // Pull-to-refresh calls onRefresh on this fragment; load-more is off, so the refresh
        // header is the only gesture.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);

        lotteryVideoAdapter = new LotteryVideoAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(lotteryVideoAdapter);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        lotteryViedeoRecycler.setLayoutManager(staggeredGridLayoutManager);
        // The adapter takes the type at creation, so changing the type after initData does not
        // reach it.
        lotteryVideoRecordAdapter = new LotteryVideoRecordAdapter(R.layout.item_lottery_video_record, getType());
        lotteryViedeoRecycler.setAdapter(lotteryVideoRecordAdapter);
        // This layout is shown whenever the grid holds no items, including before the first
        // answer.
        lotteryVideoRecordAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, lotteryViedeoRecycler);

        lotteryVideoRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), LotteryVideoRecordPlayActivity.class);
                intent.putExtra("type", getType());
                // The id is read from the adapter's current data at click time, so it follows the
                // latest setNewData.
                intent.putExtra("lotteryVideoId", lotteryVideoRecordAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Drops records whose lottery type differs from this fragment's type. If the draw has more
     * numbers than the seven slots, nothing is updated at all. For example, a 6-number draw fills
     * slots 0 to 5 and hides slot 6, while an 8-number draw leaves the previous draw on screen.
     */
    public void refreshNumberView(LastLotteryRecordBean lastLotteryRecordBean) {
        if (lastLotteryRecordBean == null) {
            return;
        }
        if (period == null) return;
        if (lastLotteryRecordBean.getLotteryType() != getType()) {
            return;
        }
        period.setText("" + lastLotteryRecordBean.getPeriod());
        next.setText("" + lastLotteryRecordBean.getTitle());
        List<LastLotteryRecordBean.NumberListBean> numberBeanList = lastLotteryRecordBean.getNumberList();
        if (numberViews.size() < numberBeanList.size()) {
            return;
        }
        if (wuxingViews.size() < numberBeanList.size()) {
            return;
        }
        for (int i = 0; i < numberBeanList.size(); i++) {
            numberViews.get(i).setVisibility(View.VISIBLE);
            wuxingViews.get(i).setVisibility(View.VISIBLE);
            numberViews.get(i).setText(numberBeanList.get(i).getNumber());
            // Empty zodiac or element values become "-", so a number that has only a zodiac shows
            // as that zodiac followed by "/-".
            String wuxing = TextUtils.isEmpty(numberBeanList.get(i).getWuXing()) ? "-" : numberBeanList.get(i).getWuXing();
            String shengxiao = TextUtils.isEmpty(numberBeanList.get(i).getShengXiao()) ? "-" : numberBeanList.get(i).getShengXiao();
            wuxingViews.get(i).setText(shengxiao + "/" + wuxing);
            // Colors 1, 2 and 3 pick the ball background; any other value leaves the background
            // set by an earlier draw.
            switch (numberBeanList.get(i).getColor()) {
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
        for (int i = numberBeanList.size(); i < numberViews.size(); i++) {
            numberViews.get(i).setVisibility(View.INVISIBLE);
            wuxingViews.get(i).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Order matters: slot i must be the same column in both lists, because refreshNumberView
     * writes both by the same index.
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
     * A status of 1 shows the player and starts it only on the change from GONE; any other value
     * hides it. A player that is already visible is left alone, so playback is not restarted.
     */
    private void setVideo(int status) {
        if (status == 1) {
            if (videoPlayer.getVisibility() == View.GONE) {
                videoPlayer.setVisibility(View.VISIBLE);
                showWebView();
            }

        } else {
            if (videoPlayer.getVisibility() == View.VISIBLE) {
                videoPlayer.setVisibility(View.GONE);
            }

        }

    }


    boolean flag;


    /**
     * Pushes the main content 220dp down while the player is visible. The cast needs
     * llMainContent's parent to be a FrameLayout, otherwise it throws ClassCastException.
     */
    public void setMarginValue() {
        if (videoPlayer.getVisibility() == View.VISIBLE) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llMainContent.getLayoutParams();
            layoutParams.setMargins(0, Utils.getPixelByDp(getActivity(), 220f), 0, 0);
            llMainContent.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        }
    }


    /**
     * Reruns all three requests; the success, recommendation and message callbacks end the
     * refresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        sendData();
    }

    /**
     * Clearing showTag makes the next onResume fetch again, so data is reloaded after the page
     * returns to the foreground.
     */
    @Override
    public void onPause() {
        showTag = false;
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
        super.onPause();
    }

    /**
     * True while the data for the current showing has already been requested; sendData sets it,
     * and onPause and onDestroyView clear it.
     */
    public boolean showTag = true;

    /**
     * When the page becomes visible and the presenter is injected, the data is fetched at once. If
     * the presenter is not injected yet, showTag is cleared so that onResume fetches once the
     * fragment is ready. status follows the last hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("LoZB", "dadada+setUserVisibleHint" + getType());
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

    public boolean status;

    /**
     * Replaces the recommendation list with the record's list and ends any active refresh.
     */
    @Override
    public void getIndexlotteryRecommendSuccess(LastLotteryRecordBean lastLotteryRecordBean) {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }

        lotteryVideoAdapter.setNewData(lastLotteryRecordBean.getRecommendList());
    }
}
