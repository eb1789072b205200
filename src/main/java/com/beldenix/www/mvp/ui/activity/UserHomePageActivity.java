/*
 * Profile page for another user. initData reads the target id, builds the two tabs and asks the
 * presenter for the profile. getUserHomePageSuccess fills the header counts and passes the follow
 * state to concernSuccess. Follow and unfollow taps also end in concernSuccess; when the state
 * really changes it fetches the profile again so counts such as fans refresh. The tab strip and
 * ViewPager each update the other through listeners.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.di.component.DaggerUserHomePageComponent;
import com.beldenix.www.mvp.contract.UserHomePageContract;
import com.beldenix.www.mvp.model.bean.UserHomePageBean;
import com.beldenix.www.mvp.presenter.UserHomePagePresenter;
import com.beldenix.www.mvp.ui.fragment.UserHomeItemPageFragment;
import com.beldenix.www.mvp.ui.fragment.UserHomeLiuheFormulaFragment;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户主页: 按 extra "concernedUserId" 显示用户资料, 可关注 / 取消关注
 */
public class UserHomePageActivity extends BaseActivity<UserHomePagePresenter> implements UserHomePageContract.View {
    /**
     * Header, counter and tab views read by initData and the callbacks below.
     */
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    ImageView ivUserImg;
    TextView tvUserNickName;
    TextView tvMembershipGrade;
    TextView tvDzCount;
    ImageView tvStatusImg;
    TextView tvUserStatus;
    RelativeLayout rlAttention;
    TextView tvGzdrCount;
    RelativeLayout rlGZLayout;
    TextView tvGzfsCount;
    RelativeLayout rlFSLayout;
    TextView tvSctpCount;
    RelativeLayout rlSCLayout;
    TextView tvFbtzCount;
    RelativeLayout rlFTLayout;
    SegmentTabLayout tabLayout;
    ViewPager viewPager;
    FrameLayout network;

    /**
     * Target user id from the Intent, passed to both tab fragments and to every profile and follow
     * request.
     */
    private String concernedUserId;
    /**
     * Last known follow state; it starts false and is compared with each new state in
     * concernSuccess.
     */
    private boolean concerned;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserHomePageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_home_page;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        concernedUserId = getIntent().getStringExtra("concernedUserId");
        titleName.setText("个人主页");
        // Tabs are built before the profile request, so the fragments receive the id whatever that
        // request returns.
        initTabs();
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("concernedUserId", concernedUserId);
        mPresenter.getUserHomePage(map);
    }

    /** 两页: 他的发布, 六合公式 */
    private void initTabs() {
        // One titles array feeds both the pager adapter and the tab strip, so tab and page indexes
        // line up.
        String[] titles = {"发布", "六合公式"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(UserHomeItemPageFragment.newInstance(concernedUserId));
        fragments.add(UserHomeLiuheFormulaFragment.newInstance(concernedUserId));
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), fragments, titles));
        tabLayout.setTabData(titles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager, and the page listener below moves the tab,
                // keeping both on the same index.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
    }

    @Override
    public void getUserHomePageSuccess(UserHomePageBean bean) {
        // A null profile leaves every header field unchanged.
        if (bean == null) return;
        Glide.with(this)
                .load(bean.getHeadPic())
                .apply(new RequestOptions().transforms(new CircleCrop()).error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header))
                .into(ivUserImg);
        tvUserNickName.setText(bean.getNickname());
        tvMembershipGrade.setText(bean.getLevelName());
        // Joining with an empty string turns each count into text before setText.
        tvDzCount.setText("" + bean.getThumbUpCount());
        tvGzdrCount.setText("" + bean.getConcernCount());
        tvGzfsCount.setText("" + bean.getFansCount());
        tvSctpCount.setText("" + bean.getCollectCount());
        tvFbtzCount.setText("" + bean.getPublishCount());
        // Status 1 means following; any other value is treated as not following.
        concernSuccess(bean.getConcernStatus() == 1);
    }

    @Override
    public void concernSuccess(boolean concerned) {
        // No refetch happens while the status label is still empty. A later change, such as an
        // unfollow flipping true to false, fetches once; that fetch reports the same state, so the
        // cycle stops.
        if (this.concerned != concerned && tvUserStatus.getText().length() > 0) {
            // 关注状态变了: 重新取粉丝数
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("concernedUserId", concernedUserId);
            mPresenter.getUserHomePage(map);
        }
        // The state is stored after the comparison, so the check above sees the old value.
        this.concerned = concerned;
        tvUserStatus.setText(concerned ? "已关注" : "关注");
    }

    /** 返回 */
    public void onViewClicked() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rlAttention:
                // Without a saved token the login dialog opens and no follow request is sent.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    startActivity(new Intent(this, LoginDialogActivity.class));
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("concernedUserId", concernedUserId);
                // Sends the opposite of the current state, so one tap follows and the next
                // unfollows.
                mPresenter.concern(map, !concerned);
                break;
            case R.id.rlGZLayout:
                // The follow, fan and collection areas each open a list for the viewed user,
                // passing its id as userId; the publish count has no case here.
                startActivity(new Intent(this, MyConcernActivity.class).putExtra("userId", concernedUserId));
                break;
            case R.id.rlFSLayout:
                startActivity(new Intent(this, MyFansActivity.class).putExtra("userId", concernedUserId));
                break;
            case R.id.rlSCLayout:
                startActivity(new Intent(this, MyCollectionActivity.class).putExtra("userId", concernedUserId));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
