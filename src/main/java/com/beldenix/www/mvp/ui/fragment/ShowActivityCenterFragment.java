/*
 * Shows the user's growth centre: level icon and name, activity counts, growth value and balance,
 * a rotating banner of adverts, and two tabs of activity lists. initData builds the two child
 * lists, links the tab bar and the pager both ways, and sets up the banner over advertList. It
 * then asks the presenter for the user's score and for the banners, using the stored token. The
 * presenter answers through getUserScoreSuccess and getIndexBannerSuccess, which fill the header
 * views and refill advertList. Banner auto-play runs only between onStart and onStop.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.shizhefei.view.indicator.BannerComponent;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerHandselComponent;
import com.beldenix.www.mvp.contract.HandselContract;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.UserScoreBean;
import com.beldenix.www.mvp.presenter.HandselPresenter;
import com.beldenix.www.mvp.ui.activity.LoginDialogActivity;
import com.beldenix.www.mvp.ui.activity.ProvideHelpActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 成长/礼品中心: 等级, 成长值, 彩金, 活动轮播, 日常和任务活动
 */
public class ShowActivityCenterFragment extends BaseFragment<HandselPresenter> implements HandselContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.skip)
    TextView skip;
    @BindView(R.id.ivLeveImg)
    ImageView ivLeveImg;
    @BindView(R.id.ivLeveName)
    TextView ivLeveName;
    @BindView(R.id.ivUnderway)
    TextView ivUnderway;
    @BindView(R.id.ivDidNotAccept)
    TextView ivDidNotAccept;
    @BindView(R.id.ivGrowthValue)
    TextView ivGrowthValue;
    @BindView(R.id.ivMyHandsel)
    TextView ivMyHandsel;
    @BindView(R.id.banner_viewPager)
    ViewPager bannerViewPager;
    @BindView(R.id.banner_indicator)
    FixedIndicatorView bannerIndicator;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels. Their order must match the child lists built in initData: type 1 first, type 2
     * second.
     */
    private final String[] mTitles = {"日常活动", "任务活动"};
    /** 活动轮播, 与活动中心同源 */
    private final List<IndexBanner.AdvertListBean> advertList = new ArrayList<>();
    /**
     * Created in initData and used in onStart and onStop, so initData must have run before the
     * fragment starts.
     */
    private BannerComponent bannerComponent;

    public static ShowActivityCenterFragment newInstance() {
        return new ShowActivityCenterFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHandselComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_show_activity_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<Fragment> fragmentList = new ArrayList<>();
        // Builds two lists, with types 1 and 2, one for each entry of mTitles.
        for (int i = 1; i < 3; i++) {
            ActivityListFragment fragment = ActivityListFragment.newInstance();
            fragment.setType(i);
            fragmentList.add(fragment);
        }
        // The child fragment manager ties the list fragments to this fragment's lifecycle.
        viewPager.setAdapter(new AdapterViewPager(getChildFragmentManager(), fragmentList, mTitles));
        // Pager swipes move the tab bar and tab taps move the pager, which keeps both on the same
        // position.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        bannerComponent = new BannerComponent(bannerIndicator, bannerViewPager, false);
        // bannerAdapter is a field initialiser, so it already exists when this runs.
        bannerComponent.setAdapter(bannerAdapter);
        // Once started in onStart, auto-play switches pages every 2500 ms.
        bannerComponent.setAutoPlayTime(2500);
        // The two requests run independently, so either success callback may arrive first.
        mPresenter.getUserScore(SPUtils.getInstance().getString("token"));
        mPresenter.getIndexBanner(SPUtils.getInstance().getString("token"));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getUserScoreSuccess(UserScoreBean bean) {
        // Fills the whole header from one response. The level icon shows a placeholder while
        // loading and a default user image on error.
        ivUnderway.setText(bean.getCurrentActivityCount() + "");
        ivDidNotAccept.setText(bean.getCompletedActivityCount() + "");
        ivGrowthValue.setText(bean.getScore() + "");
        ivMyHandsel.setText(bean.getAvailableBalance() + "");
        ivLeveName.setText(bean.getLevelName());
        Glide.with(this).load(bean.getLevelIcon()).apply(new RequestOptions()
                .error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(ivLeveImg);
    }

    @Override
    public void getIndexBannerSuccess(IndexBanner indexBanner) {
        // A null response or an empty advert list leaves the current banner pages in place.
        if (indexBanner != null && indexBanner.getAdvertList().size() > 0) {
            advertList.clear();
            advertList.addAll(indexBanner.getAdvertList());
            // Makes the banner rebuild its pages from the refilled list.
            bannerAdapter.notifyDataSetChanged();
        }
    }

    /** 轮播页: 图片和说明 */
    private final IndicatorViewPager.IndicatorViewPagerAdapter bannerAdapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            return convertView == null ? new View(getContext()) : convertView;
        }

        @Override
        public View getViewForPage(final int position, View convertView, ViewGroup container) {
            // Reuses a recycled page view when one is passed in, and inflates the banner item
            // layout otherwise.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_banner, container, false);
            }
            ImageView imageView = convertView.findViewById(R.id.bannerImg);
            Glide.with(ShowActivityCenterFragment.this).load(advertList.get(position).getImgPath())
                    .apply(new RequestOptions().error(R.mipmap.ic_error).placeholder(R.mipmap.ic_placeholder)).into(imageView);
            TextView bannerText = convertView.findViewById(R.id.bannerText);
            // The caption is hidden when the remark is null or empty. This also hides the "null"
            // text that concatenation produces for a null remark.
            bannerText.setText(advertList.get(position).getRemark() + "");
            bannerText.setVisibility(TextUtils.isEmpty(advertList.get(position).getRemark()) ? View.GONE : View.VISIBLE);
            return convertView;
        }

        @Override
        public int getCount() {
            return advertList.size();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so the banner rotates only while the fragment is started.
        bannerComponent.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerComponent.stopAutoPlay();
    }

    @OnClick({R.id.back, R.id.skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Closes the host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.skip:
                // No stored token means the user is not logged in, so the login dialog opens
                // instead of the help page.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    startActivity(new Intent(getActivity(), LoginDialogActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ProvideHelpActivity.class));
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
