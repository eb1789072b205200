/*
 * Activity centre screen with a header of counts and level info, two tabbed activity lists, and an
 * auto-playing banner carousel. The presenter loads the header and the banners; getActivityIndex
 * and getIndexBannerSuccess write the results into the header views and into advertList. The
 * banner adapter builds each page from advertList, routes page taps by the advert's isToBet flag
 * and subType, and runs a countdown for daily-gift adverts whose end reloads the banners. An
 * event-bus message tagged "myActivityCenterActivity" triggers the same two reloads.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.app.utils.Utils;
import com.beldenix.www.di.component.DaggerMyActivityCenterComponent;
import com.beldenix.www.mvp.contract.MyActivityCenterContract;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.activity.ActivityIndexBean;
import com.beldenix.www.mvp.presenter.MyActivityCenterPresenter;
import com.beldenix.www.mvp.ui.fragment.ActivityListFragment;
import com.suntek.commonlibrary.utils.TextUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 活动中心
 */
public class MyActivityCenterActivity extends BaseActivity<MyActivityCenterPresenter> implements MyActivityCenterContract.View, OnBannerListener {
    @BindView(R.id.ivUnderway)
    TextView ivUnderway;
    @BindView(R.id.ivDidNotAccept)
    TextView ivDidNotAccept;
    @BindView(R.id.ivGrowthValue)
    TextView ivGrowthValue;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.skip)
    TextView skip;
    @BindView(R.id.bannerViewPager)
    ViewPager bannerViewPager;
    @BindView(R.id.bannerIndicator)
    FixedIndicatorView bannerIndicator;
    @BindView(R.id.ivLeveImg)
    ImageView ivLeveImg;
    @BindView(R.id.ivLeveName)
    TextView ivLeveName;
    @BindView(R.id.ivMyHandsel)
    TextView ivMyHandsel;

    /**
     * The tab titles are shared by the pager adapter and the segment tab layout; position 0 holds
     * the fragment of type 1, and position 1 holds type 2.
     */
    private final String[] mTitles = {"日常活动", "任务活动"};
    /**
     * Assigned in initData; onStart and onStop use it without a null check, so it must exist
     * before the activity starts.
     */
    private BannerComponent bannerComponent;
    /**
     * The banner adapter reads this list on every call, so it is refilled in place rather than
     * replaced.
     */
    List<IndexBanner.AdvertListBean> advertList = new ArrayList<>();
    // The one countdown shared by all banner pages; getCountDownTime replaces it.
    CountDownTimer mCountDownTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyActivityCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        mPresenter.requestActivityIndex();
        mPresenter.getIndexBanner();
        // Because initView runs first, this limit overrides the 1 that initView sets.
        viewPager.setOffscreenPageLimit(2);
        bannerComponent = new BannerComponent(bannerIndicator, bannerViewPager, false);
        bannerComponent.setAdapter(adapter);
        // Banners advance every 2500 ms once startAutoPlay runs in onStart.
        bannerComponent.setAutoPlayTime(2500);
    }

    private void initView() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The loop runs for i equal to 1 and 2, giving one fragment per title, with type i.
        for (int i = 1; i < 3; i++) {
            ActivityListFragment fragment = ActivityListFragment.newInstance();
            fragment.setType(i);
            fragmentList.add(fragment);
        }
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragmentList, mTitles);
        viewPager.setAdapter(adapterViewPager);
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setTabData(mTitles);
        // The tab and pager listeners mirror each other, so swiping or tapping keeps both on the
        // same position.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * The event bus delivers booleans under this tag; true reloads the header and banners, and
     * false is ignored.
     */
    @Subscriber(tag = "myActivityCenterActivity")
    public void shareEvent(boolean isUpdate) {
        if (isUpdate) {
            mPresenter.requestActivityIndex();
            mPresenter.getIndexBanner();
        }
    }

    /**
     * Loading feedback is left empty for this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getActivityIndex(ActivityIndexBean activityIndexBean) {
        // The ongoing count is always shown, while the other counts, the level name and the icon
        // update only when a level name is present.
        ivUnderway.setText(activityIndexBean.getCurrentActivityCount() + "");
        if (!TextUtils.isEmpty(activityIndexBean.getLevelName())) {
            ivDidNotAccept.setText(activityIndexBean.getCompletedActivityCount() + "");
            ivGrowthValue.setText(activityIndexBean.getScore() + "");
            ivMyHandsel.setText(activityIndexBean.getAvailableBalance() + "");
            ivLeveName.setText(activityIndexBean.getLevelName());
            Glide.with(MyActivityCenterActivity.this)
                    .load(activityIndexBean.getLevelIcon())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                            .error(R.mipmap.ic_user_normal)
                            .placeholder(R.mipmap.ic_header)).into(ivLeveImg);
        }
    }

    @Override
    public void getIndexBannerSuccess(IndexBanner indexBanner) {
        // Only a non-empty list replaces the banners; a null result or an empty list keeps the
        // current pages.
        if (indexBanner != null && indexBanner.getAdvertList().size() > 0) {
            advertList.clear();
            advertList.addAll(indexBanner.getAdvertList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * banner 点击
     *
     * @param position
     */
    @Override
    public void OnBannerClick(int position) {
        // Opens the web page with the advert's url and name, and only when the url is non-empty.
        if (!android.text.TextUtils.isEmpty(advertList.get(position).getUrl())) {
            try {
                Intent intent = new Intent(MyActivityCenterActivity.this, WebActivity.class);
                String data = advertList.get(position).getUrl();
                intent.putExtra("url", data);
                intent.putExtra("title", advertList.get(position).getName());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.back, R.id.skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                killMyself();
                break;
            case R.id.skip:
                // The skip action opens the help screen only for a logged-in user; otherwise
                // isLogin has already shown the login screen.
                if (isLogin()) {
                    startActivity(new Intent(MyActivityCenterActivity.this, ProvideHelpActivity.class));
                }
                break;
        }
    }

    /**
     * 判断是否登陆
     *
     * @return
     */
    private boolean isLogin() {
        // A missing or empty "token" counts as logged out; the check also opens the login screen
        // before it returns false, so callers only need to act on true.
        if (android.text.TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(MyActivityCenterActivity.this, LoginDialogActivity.class));
            return false;
        }
        return true;
    }


    /**
     * Banner pages come from advertList; the indicator tabs are blank views, reused when one is
     * passed in.
     */
    private IndicatorViewPager.IndicatorViewPagerAdapter adapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = new View(getApplicationContext());
            }
            return convertView;
        }

        @Override
        public View getViewForPage(final int position, View convertView, ViewGroup container) {
            // A page layout is inflated only for a fresh page, and recycled pages are rebound
            // below.
            if (convertView == null) {
                convertView = getLayoutInflater().from(MyActivityCenterActivity.this).inflate(R.layout.adapter_item_banner, container, false);
                convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ImageView imageView = convertView.findViewById(R.id.bannerImg);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(MyActivityCenterActivity.this).load(advertList.get(position).getImgPath()).apply(new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(20))
                    .error(R.mipmap.ic_error)
                    .placeholder(R.mipmap.ic_placeholder)).into(imageView);
            LinearLayout bannerLayout = convertView.findViewById(R.id.llDzsLayout);
            TextView bannerText = convertView.findViewById(R.id.bannerText);
            TextView llDzsHH = convertView.findViewById(R.id.llDzsHH);
            TextView llDzsMM = convertView.findViewById(R.id.llDzsMM);
            TextView llDzsSS = convertView.findViewById(R.id.llDzsSS);


            // subType picks the overlay: 1 shows the remark and a countdown when it is positive, 2
            // and 3 show only the remark, and 0 or any other value hides both.
            switch (advertList.get(position).getSubType()) {
                case 0:
                default:
                    bannerLayout.setVisibility(View.GONE);
                    bannerText.setVisibility(View.GONE);
                    break;
                case 1: //每日礼包
                    bannerText.setVisibility(View.VISIBLE);
                    bannerText.setText(advertList.get(position).getRemark() + "");
                    if (advertList.get(position).getCountdown() > 0) {
                        bannerLayout.setVisibility(View.VISIBLE);
                        // Only one timer exists, so binding another daily-gift page cancels the
                        // previous countdown.
                        getCountDownTime(advertList.get(position).getCountdown(), llDzsHH, llDzsMM, llDzsSS);
                    } else {
                        bannerLayout.setVisibility(View.GONE);
                    }
                    break;
                case 2: //VIP排行榜
                case 3: //邀请分享
                    bannerLayout.setVisibility(View.GONE);
                    bannerText.setVisibility(View.VISIBLE);
                    bannerText.setText(advertList.get(position).getRemark() + "");
                    break;
            }

            // Routing on tap: isToBet "1" opens the bet list in a new task, "2" reports that the
            // user is already here, and any other value falls through to the subType choice, where
            // the daily gift and invite screens need a login.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("1".equals(advertList.get(position).getIsToBet())) {
                        SPUtils.getInstance().getString("token");
                        Intent intent = new Intent(MyActivityCenterActivity.this, MyTestTowRecyclerViewActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else if ("2".equals(advertList.get(position).getIsToBet())) {
                        showMessage("当前已在活动中心，无需跳转!");
                    } else {
                        switch (advertList.get(position).getSubType()) {
                            case 1: //每日礼包
                                if (isLogin())
                                    startActivity(new Intent(MyActivityCenterActivity.this, DailyRedPacketActivity.class));
                                break;
                            case 2: //VIP排行榜
                                startActivity(new Intent(MyActivityCenterActivity.this, RankingListActivity.class));
                                break;
                            case 3: //邀请分享
                                //判断是否登陆
                                if (isLogin())
                                    startActivity(new Intent(MyActivityCenterActivity.this, AcInviteFriendActivity.class));
                                break;
                            case 0:
                            default:
                                Intent intent = new Intent(MyActivityCenterActivity.this, WebActivity.class);
                                intent.putExtra("url", advertList.get(position).getUrl());
                                intent.putExtra("title", advertList.get(position).getName());
                                startActivity(intent);
                                break;
                        }
                    }
                }
            });
            return convertView;
        }

        @Override
        public int getCount() {
            return advertList.size();
        }

        /**
         * 活动倒计时
         *
         * @param countdown 倒计时
         * @param llDzsHH   时
         * @param llDzsMM   分
         * @param llDzsSS   秒
         */
        private void
        getCountDownTime(final long countdown, final TextView llDzsHH, final TextView llDzsMM, final TextView llDzsSS) {
            // A negative time is ignored, and the caller passes only positive values.
            if (countdown < 0) {
                return;
            }
            onCountDownTimerCancel();
            mCountDownTimer = new CountDownTimer(countdown, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // hourCount is total hours and is not reduced modulo 24. For example, 90061000
                    // ms gives hourCount 25, dayRest 3661000, minCount 1 and seCount 1, so the
                    // fields show 25, 1 and 1 after formatting.
                    long dayCount = millisUntilFinished / (1000 * 60 * 60 * 24);
                    long hourCount = millisUntilFinished / (1000 * 60 * 60);
                    // 去掉整天后剩余的毫秒数
                    long dayRest = millisUntilFinished - dayCount * (1000 * 60 * 60 * 24);
                    long minCount = (dayRest - dayRest / (1000 * 60 * 60) * (1000 * 60 * 60)) / (1000 * 60);
                    long seCount = ((dayRest - dayRest / (1000 * 60 * 60) * (1000 * 60 * 60)) - minCount * (1000 * 60)) / 1000;
                    if (llDzsHH != null) {
                        llDzsHH.setText(Utils.getDownTime(hourCount));
                        llDzsMM.setText(Utils.getDownTime(minCount));
                        llDzsSS.setText(Utils.getDownTime(seCount));
                    }
                }

                @Override
                public void onFinish() {
                    // On expiry the banners are reloaded, and the new data rebinds the pages and
                    // can start a fresh countdown.
                    mPresenter.getIndexBanner();
                }

            }.start();
        }

        // Stops any running timer so that two countdowns never write to the banner at the same
        // time.
        private void onCountDownTimerCancel() {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
        }
    };


    @Override
    protected void onStart() {
        super.onStart();
        // Auto-play is tied to visibility: it runs only between onStart and onStop.
        bannerComponent.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        bannerComponent.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_center;
    }
}
