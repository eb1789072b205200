/*
 * Builds one pager page per lottery type in TYPES, labelled by the NAMES entry at the same index,
 * and opens on the page that matches AppConstants.lotteryType. Types 1 and 3 get
 * LotteryVideoZBFragment and the rest get LotteryVideoZBXGFragment, and each page is given its
 * type through setType. A row of plain TextViews built in code serves as the tabs, and each one
 * moves the pager to its own index.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.beldenix.www.R;
import com.beldenix.www.app.AppConstants;
import com.beldenix.www.mvp.ui.fragment.LotteryVideoZBFragment;
import com.beldenix.www.mvp.ui.fragment.LotteryVideoZBXGFragment;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 开奖现场: 每个彩种一页; 港彩和大乐透是网页直播, 其余用播放器
 */
public class LotteryVideoActivity extends AppCompatActivity {
    /**
     * TYPES and NAMES are parallel arrays. Type 4 has no page.
     */
    private static final int[] TYPES = {1, 2, 3, 5, 6};
    private static final String[] NAMES = {"港彩", "澳彩", "大乐透", "新澳彩", "台彩"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_video);
        ImageView titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleName = findViewById(R.id.title_name);
        titleName.setText("开奖现场");
        List<Fragment> pages = new ArrayList<>();
        // If AppConstants.lotteryType matches no entry, current stays 0 and 港彩 opens. For example,
        // type 5 selects index 3, which is 新澳彩.
        int current = 0;
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == 1 || TYPES[i] == 3) {
                LotteryVideoZBFragment zb = LotteryVideoZBFragment.newInstance();
                zb.setType(TYPES[i]);
                pages.add(zb);
            } else {
                LotteryVideoZBXGFragment zbxg = LotteryVideoZBXGFragment.newInstance();
                zbxg.setType(TYPES[i]);
                pages.add(zbxg);
            }
            if (TYPES[i] == AppConstants.lotteryType) {
                current = i;
            }
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), pages, NAMES));
        // This has to come after setAdapter, because the pager can only move to a page once it has
        // pages.
        viewPager.setCurrentItem(current);
        LinearLayout tabs = findViewById(R.id.ll_tabs);
        for (int i = 0; i < TYPES.length; i++) {
            // The loop counter is copied so that each click lambda captures its own fixed index.
            int index = i;
            TextView tab = new TextView(this);
            tab.setText(NAMES[i]);
            // The padding values are in pixels, so the tab size changes with screen density.
            tab.setPadding(20, 10, 20, 10);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            tabs.addView(tab);
        }
    }

}
