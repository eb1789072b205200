/*
 * Lists comments in six swipeable tabs, one CommonCommentsFragment per comment type, with
 * TabLayout linked to the ViewPager. Each fragment gets only its type, not a user id.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.beldenix.www.R;
import com.beldenix.www.mvp.ui.fragment.CommonCommentsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论: 每种评论类型一页
 */
public class MyCommentsActivity extends AppCompatActivity {
    /** 评论类型：0-资讯;2-六合图库;3-竞猜;10-发现评论;14-数据分析评论;15-公告评论 */
    private static final int[] TYPES = {0, 2, 3, 10, 14, 15};
    /**
     * Labels in TYPES order; index i titles the fragment for TYPES[i], e.g. index 3 is type 10,
     * 发现.
     */
    private static final String[] TITLES = {"资讯", "六合图库", "竞猜", "发现", "数据分析", "公告"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comments);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("我的评论");
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        List<Fragment> fragments = new ArrayList<>();
        // One fragment per type, created in array order so its position matches its title.
        for (int type : TYPES) {
            CommonCommentsFragment fragment = CommonCommentsFragment.newInstance();
            fragment.setType(type);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), fragments, TITLES));
        // Keeps one page on each side of the visible page ready.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);
        // 断网提示条的容器
        FrameLayout network = findViewById(R.id.network);
        // Shown from the start regardless of connectivity.
        network.setVisibility(View.VISIBLE);
    }
}
