/*
 * Hosts two recharge pages in a ViewPager under a segment tab bar, each page a
 * SubOnlineRechargeFragment given its own type. Tab clicks move the pager and page changes move
 * the tab, and the starting page comes from the currIndex extra.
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
import com.beldenix.www.mvp.ui.fragment.SubOnlineRechargeFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线充值: 每页一种支付方式 (type 1 网银, 2 快捷), extra "currIndex" 选中的页
 */
public class OnlineRechargeActivity extends AppCompatActivity {
    /**
     * The titles set both the tab labels and the number of fragments built.
     */
    private final String[] mTitles = {"网银支付", "快捷支付"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_recharge);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("在线充值");
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            SubOnlineRechargeFragment fragment = SubOnlineRechargeFragment.newInstance();
            // Page i gets type i + 1: page 0 is type 1 (网银支付), page 1 is type 2 (快捷支付).
            fragment.setType(i + 1);
            fragments.add(fragment);
        }
        final ViewPager viewPager = findViewById(R.id.viewPager);
        final SegmentTabLayout tabLayout = findViewById(R.id.tabLayout);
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
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step when the page changes by swipe or by setCurrentItem.
                tabLayout.setCurrentTab(position);
            }
        });
        // Set after the listeners so a non-zero index also moves the tab; with the default 0 the
        // first page stays selected.
        viewPager.setCurrentItem(getIntent().getIntExtra("currIndex", 0));
    }
}
