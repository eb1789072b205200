/*
 * Shows three WinningStreakFragment pages, created with the arguments 2, 4 and 6, in a ViewPager
 * that stays in step with a SegmentTabLayout. It also offers a type filter that is pushed to all
 * three pages at once. onCreate binds the views and then runs initData, so fragment2, fragment4
 * and fragment6 exist before any click can reach selectType. A filter can be picked from the row
 * of views (liuhe, suxing, teima, zhengma) or from a StatisticalInfoDialog2 opened by the more
 * view, which calls back through onItemClick. Both paths end in selectType, which stores
 * selectIndex, highlights one label and refreshes every fragment.
 */
package com.beldenix.www.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.beldenix.www.R;
import com.beldenix.www.app.view.dialog.StatisticalInfoDialog2;
import com.beldenix.www.mvp.ui.fragment.WinningStreakFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 连胜榜
 */
public class WinningStreakActivity extends AppCompatActivity implements StatisticalInfoDialog2.onDialogItemClickInterface {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.rlTitleLayout)
    LinearLayout rlTitleLayout;
    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.network)
    FrameLayout network;

    @BindView(R.id.liuhe)
    LinearLayout liuhe;
    @BindView(R.id.suxing)
    LinearLayout suxing;
    @BindView(R.id.teima)
    LinearLayout teima;
    @BindView(R.id.zhengma)
    LinearLayout zhengma;

    @BindView(R.id.more)
    LinearLayout more;

    @BindView(R.id.tvTexiao)
    TextView tvTexiao;
    @BindView(R.id.tvTema)
    TextView tvTema;
    @BindView(R.id.tvDanshuan)
    TextView tvDanshuan;
    @BindView(R.id.tvYixiao)
    TextView tvYixiao;
    @BindView(R.id.tvZongHe)
    TextView tvZongHe;

    /**
     * Holds the current type filter. The starting value -1 is the case that highlights tvZongHe in
     * selectType. The value is also passed to the dialog so it opens showing the same choice.
     */
    public int selectIndex = -1;
    StatisticalInfoDialog2 statisticalInfoDialog2;

    /**
     * Serves as both the ViewPager page titles and the SegmentTabLayout labels, so its order must
     * match the fragment order in initData: index 0 is fragment2, 1 is fragment4 and 2 is
     * fragment6.
     */
    private final String[] mTitles = {
            "时间", "查看数", "连胜"
    };

    /**
     * These are kept as fields, and not only in the adapter list, because selectType must reach
     * each one to call updTypeRefresh.
     */
    WinningStreakFragment fragment2;
    WinningStreakFragment fragment4;
    WinningStreakFragment fragment6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_winning_streak);
        // Binding must come after setContentView, so the bound ids exist in the inflated layout.
        // It must also come before initData, which uses viewPager and tabLayout.
        ButterKnife.bind(this);

        titleName.setText("连胜榜");
        titleRightImg.setVisibility(View.VISIBLE);
        titleRightImg.setImageResource(R.mipmap.ic_home_search);

        initData();
    }

    private void initData() {
        List<Fragment> mFragments = new ArrayList<>();

        fragment2 = WinningStreakFragment.newInstance(2);
        fragment4 = WinningStreakFragment.newInstance(4);
        fragment6 = WinningStreakFragment.newInstance(6);

        mFragments.add(fragment2);
        mFragments.add(fragment4);
        mFragments.add(fragment6);

        AdapterViewPager mAdapter = new AdapterViewPager(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(mAdapter);
        // With three pages, a limit of 2 keeps every created page alive, so switching tabs never
        // recreates a fragment and loses its state.
        viewPager.setOffscreenPageLimit(2);

        tabLayout.setTabData(mTitles);
        // Selecting a tab moves the pager, and the page listener below moves the tab. Together
        // they keep both widgets on the same index whether the user taps or swipes.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * The back arrow, the search icon and the filter views share this handler, and each bound id
     * maps to one action in the switch.
     */
    @OnClick({R.id.title_back, R.id.title_right_img,
            R.id.liuhe, R.id.suxing, R.id.teima, R.id.zhengma, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_img:
                startActivity(new Intent(WinningStreakActivity.this, SearchUserActivity.class));
                break;
            case R.id.llZongHe:
                selectType(-1);
                break;
            case R.id.liuhe:
                selectType(0);
                break;
            case R.id.suxing:
                selectType(1);
                break;
            case R.id.teima:
                selectType(2);
                break;
            case R.id.zhengma:
                selectType(3);
                break;
            case R.id.more:
                // The dialog is built once and reused. On later clicks only its selected index is
                // refreshed, so it reflects any choice made through the row of views since it was
                // last shown.
                if (statisticalInfoDialog2 == null) {
                    statisticalInfoDialog2 = new StatisticalInfoDialog2(WinningStreakActivity.this, selectIndex);
                    statisticalInfoDialog2.setOnItemClickInterface(WinningStreakActivity.this);
                } else {
                    statisticalInfoDialog2.setSelectIndex(selectIndex);
                }
                statisticalInfoDialog2.show();
                break;
            default:
                break;
        }
    }

    /**
     * Resets all five labels to their grey backgrounds, then gives only the label matching the
     * index its highlighted background. For example, index 2 leaves four grey labels and
     * highlights tvDanshuan. An index outside -1..3 leaves all five grey but is still passed on to
     * the fragments.
     */
    public void selectType(int index) {
        selectIndex = index;
        // Keeps an already created dialog in step when the choice came from the row of views
        // rather than from the dialog itself.
        if (statisticalInfoDialog2 != null) {
            statisticalInfoDialog2.setSelectIndex(selectIndex);
        }
        tvZongHe.setBackgroundResource(R.drawable.hui_tlsc_type_zhuohe);
        tvTexiao.setBackgroundResource(R.drawable.hui_tlsc_type_texiao);
        tvTema.setBackgroundResource(R.drawable.hui_tlsc_type_tema);
        tvDanshuan.setBackgroundResource(R.drawable.hui_tlsc_type_danshan);
        tvYixiao.setBackgroundResource(R.drawable.hui_xiao2);

        switch (selectIndex) {
            case -1:
                tvZongHe.setBackgroundResource(R.drawable.tlsc_type_zhuohe);
                break;
            case 0:
                tvTexiao.setBackgroundResource(R.drawable.tlsc_type_texiao);
                break;
            case 1:
                tvTema.setBackgroundResource(R.drawable.tlsc_type_tema);
                break;
            case 2:
                tvDanshuan.setBackgroundResource(R.drawable.tlsc_type_danshan);
                break;
            case 3:
                tvYixiao.setBackgroundResource(R.drawable.xiao2);
                break;
        }
        // These calls rely on initData having run; before that the three fields are null.
        fragment2.updTypeRefresh(selectIndex);
        fragment4.updTypeRefresh(selectIndex);
        fragment6.updTypeRefresh(selectIndex);
    }

    /**
     * The dialog title is ignored, and the index goes through the same path as a tap on the row.
     */
    @Override
    public void onItemClick(String mDialogTitle, int index) {
        selectType(index);
    }
}
