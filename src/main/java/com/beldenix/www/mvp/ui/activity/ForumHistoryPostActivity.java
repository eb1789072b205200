/*
 * Shows one user's earlier posts split across three tabs, each tab a ForumHistoryPostFragment
 * built with a different type code and the same author id. onCreate inflates the layout, binds the
 * views, sets up EasyHttp's shared OkHttp client builder, reads the author id from the intent and
 * only then calls initData, which needs that id. initData fills the ViewPager and links it to the
 * SlidingTabLayout; the back view closes the screen.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.beldenix.www.R;
import com.beldenix.www.app.utils.SSLSocketClient;
import com.beldenix.www.mvp.ui.fragment.ForumHistoryPostFragment;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

//查看用户历史帖子
public class ForumHistoryPostActivity extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Keeps "0" when the intent carries no extras at all; if extras exist but have no "userId"
     * key, getString returns null and null is handed to the fragments.
     */
    private String  authorId="0";
    /**
     * Tab titles are matched to fragments by position, so this order must follow the order
     * fragments are added in initData.
     */
    private final String[] mTitles = {
            "香港六合彩", "澳门六合彩","台湾六合彩"
    };
    ForumHistoryPostFragment forumUserHomeSubFragment1,forumUserHomeSubFragment2,forumUserHomeSubFragment3;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_history_post);
        ButterKnife.bind(this);
        EasyHttp.getOkHttpClientBuilder().sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        if (getIntent().getExtras() != null) {
            authorId = getIntent().getExtras().getString("userId");
        }
        initData();
    }
    private void initData() {
        List<Fragment> mFragments = new ArrayList<>();
        // The second argument to newInstance is the same author id for all three fragments; only
        // the first argument differs, being 1, 2 and then 6 for the third tab.
        forumUserHomeSubFragment1= ForumHistoryPostFragment.newInstance(1,authorId);
        forumUserHomeSubFragment2= ForumHistoryPostFragment.newInstance( 2,authorId);
        forumUserHomeSubFragment3= ForumHistoryPostFragment.newInstance( 6,authorId);
        mFragments.add(forumUserHomeSubFragment1);
        mFragments.add(forumUserHomeSubFragment2);
        mFragments.add(forumUserHomeSubFragment3);
        AdapterViewPager mAdapter = new AdapterViewPager(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(mAdapter);
        // With a limit of 1 and three pages, the middle page keeps both neighbours alive, while
        // the first page does not keep the third one.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Opens on the first tab.
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
