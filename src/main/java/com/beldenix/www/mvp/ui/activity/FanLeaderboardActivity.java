/*
 * Hosts two FanLeaderboardSubFragment pages, type 1 and type 2, under the month and total tabs,
 * with a footer that shows the current user's own rank. The pages report through setRankingView,
 * which accepts data only for the page now on screen and drops reports from the other page. The
 * footer is hidden when no token is stored.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenix.www.R;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.fragment.FanLeaderboardSubFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝排行榜: 月榜 / 总榜两页, 底部显示当前用户在所看榜单的排名
 */
public class FanLeaderboardActivity extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llMyRanking)
    LinearLayout llMyRanking;
    @BindView(R.id.ivMyHead)
    ImageView ivMyHead;
    @BindView(R.id.tvMyIndex)
    TextView tvMyIndex;
    @BindView(R.id.tvMyCount)
    TextView tvMyCount;

    /**
     * Tab titles in page order: index 0 pairs with type 1 and index 1 with type 2.
     */
    private final String[] mTitles = {"月榜", "总榜"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fan_leaderboard);
        ButterKnife.bind(this);
        titleName.setText("粉丝排行榜");
        // Footer visibility is decided once, here, from the stored token.
        llMyRanking.setVisibility(TextUtils.isEmpty(SPUtils.getInstance().getString("token")) ? View.GONE : View.VISIBLE);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FanLeaderboardSubFragment.newInstance(1));
        fragments.add(FanLeaderboardSubFragment.newInstance(2));
        // Fragments and titles are passed in the same order, so tab i shows fragment i.
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), fragments, mTitles));
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    /** 当前用户的排名 (未登录时不显示); 只显示所在页的榜单 */
    public void setRankingView(int index, int count, String headPic, int type) {
        // The page index plus one must equal the type. For example, while the total tab (item 1)
        // is shown, only type 2 is accepted. Reports for the other page, or made with no token,
        // are ignored.
        if (viewPager.getCurrentItem() + 1 != type || TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            return;
        }
        // An index of 0 or below shows "未上榜"; index 7 shows "第7名".
        tvMyIndex.setText(index > 0 ? "第" + index + "名" : "未上榜");
        tvMyCount.setText(count + "");
        // The avatar is cropped to a circle, and the default user icon shows while it loads and if
        // it fails.
        Glide.with(this).load(headPic)
                .apply(new RequestOptions().circleCrop().error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_user_normal))
                .into(ivMyHead);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
