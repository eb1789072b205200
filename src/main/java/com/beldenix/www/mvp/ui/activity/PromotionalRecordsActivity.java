/*
 * Shows promotion records on two pages, lottery and games, under a segment tab bar; the "type"
 * extra picks commission records or valid bet totals for both pages. Two listeners keep tabs and
 * pages in step, and with no setCurrentItem call the screen opens on the first page.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.beldenix.www.R;
import com.beldenix.www.mvp.ui.fragment.PromotionalRecordsListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广记录: type 0 佣金记录, 1 有效投注额; 彩票类 / 游戏类两页
 */
public class PromotionalRecordsActivity extends AppCompatActivity {

    private final String[] mTitles = {"彩票类", "游戏类"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotional_records);
        // Default 0 means commission records; any other value shows 有效投注额.
        int type = getIntent().getIntExtra("type", 0);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(type == 0 ? "佣金记录" : "有效投注额");
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            PromotionalRecordsListFragment fragment = PromotionalRecordsListFragment.newInstance();
            // Every page gets the same record type; only the list type differs.
            fragment.setType(type);
            // Page i gets list type i + 1: 1 for 彩票类, 2 for 游戏类.
            fragment.setShowListType(i + 1);
            fragments.add(fragment);
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        SegmentTabLayout tabLayout = findViewById(R.id.tabLayout);
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), fragments, mTitles));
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
        // Page changes update the tab and the tab listener above moves the pager, so each side
        // follows the other.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
    }
}
