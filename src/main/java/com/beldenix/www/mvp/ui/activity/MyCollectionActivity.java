/*
 * Shows favourites in two swipeable tabs, one CollectionFragment per entry of TYPES, each titled
 * by the matching TITLES entry. A userId intent extra decides both the header text and the user id
 * handed to each fragment; without it the own-collection title is used. TabLayout is wired to the
 * ViewPager so tabs and pages move together.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.beldenix.www.R;
import com.beldenix.www.mvp.ui.fragment.CollectionFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏: 没有 userId 时是登录用户的, 否则是个人主页里那个用户的
 */
public class MyCollectionActivity extends AppCompatActivity {
    /** 收藏类型: 1-六合图库; 8-竞猜 */
    private static final int[] TYPES = {1, 8};
    /**
     * Tab labels read in the same order as TYPES, so both arrays must keep the same length and
     * order.
     */
    private static final String[] TITLES = {"六合图库", "竞猜"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        TextView tvTitle = findViewById(R.id.tvTitle);
        // Null when the extra is absent; passed unchanged to each fragment.
        String userId = getIntent().getStringExtra("userId");
        tvTitle.setText(userId == null ? "我的收藏" : "TA的收藏");
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        // Example: TYPES {1, 8} gives two fragments, type 1 on the first tab and type 8 on the
        // second.
        for (int type : TYPES) {
            CollectionFragment fragment = CollectionFragment.newInstance();
            fragment.setType(type);
            fragment.setUserId(userId);
            fragments.add(fragment);
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), fragments, TITLES));
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
    }
}
