/*
 * Shows buy and sell records as two swipeable tabs. Each page is a BuySellRecordsFragment built
 * with type 1 or type 2. The pager adapter takes the tab titles from TITLES in the same order, and
 * the TabLayout mirrors them.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.beldenix.www.R;
import com.beldenix.www.mvp.ui.fragment.BuySellRecordsFragment;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 买卖记录: 买入 / 卖出 两页
 */
public class BuySellRecordsActivity extends AppCompatActivity {
    /**
     * Order must match the pages list: index 0 is the type-1 page, index 1 the type-2 page.
     */
    private static final String[] TITLES = {"买入记录", "卖出记录"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_sell_records);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("买卖记录");
        List<Fragment> pages = new ArrayList<>();
        pages.add(BuySellRecordsFragment.newInstance(1));
        pages.add(BuySellRecordsFragment.newInstance(2));
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), pages, TITLES));
        // With only two pages, a limit of 1 keeps the other page alive, so switching tabs never
        // recreates either fragment.
        viewPager.setOffscreenPageLimit(1);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // setupWithViewPager builds its tabs from the adapter's page titles, so it has to run
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
