/*
 * Builds the 六合王 ranking screen: three pages, one per period count in NUMBERS, plus a separate row
 * of type tabs whose selection is pushed into every page. The fragments list holds the pages the
 * FragmentManager re-attaches after recreation as well as the new pages made here, so a type
 * change reaches each instance present. A page whose view is not yet created gets selectType set
 * directly. A page that already has a view is refreshed through updTypeRefresh.
 */
package com.beldenix.www.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.beldenix.www.R;
import com.beldenix.www.mvp.ui.fragment.KingLiuheFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 六合王排行: 按统计期数分页, 顶部类型切换同步到各页
 */
public class KingLiuheActivity extends AppCompatActivity {
    /** 统计的期数 */
    private static final int[] NUMBERS = {10, 20, 30};
    /**
     * TITLES pairs with NUMBERS by index. The two arrays must stay the same length, because the
     * adapter builds its pages from NUMBERS and its titles from TITLES.
     */
    private static final String[] TITLES = {"近10期", "近20期", "近30期"};
    /** 心水类型, 下标即 KingLiuheFragment 的 selectType */
    private static final String[] TYPE_TITLES = {"特肖", "特码", "单双", "一肖", "大小", "波色", "连肖"};

    private final List<KingLiuheFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_king_liuhe);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        title.setText("六合王");
        TabLayout typeTab = findViewById(R.id.typeTab);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);

        List<Fragment> pages = new ArrayList<>();
        // 重建后由 FragmentManager 恢复并显示的页
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof KingLiuheFragment) {
                fragments.add((KingLiuheFragment) restored);
            }
        }
        for (int number : NUMBERS) {
            KingLiuheFragment fragment = KingLiuheFragment.newInstance(number);
            fragments.add(fragment);
            pages.add(fragment);
        }
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), pages, TITLES));
        // The offscreen limit equals the page count (3), so a page that has been created stays
        // alive instead of being torn down when the user swipes away.
        viewPager.setOffscreenPageLimit(NUMBERS.length);
        tabLayout.setupWithViewPager(viewPager);

        // These tabs are added before the listener below is attached. The automatic selection of
        // the first tab therefore triggers no update, and each page starts from its own initial
        // selectType.
        for (String typeTitle : TYPE_TITLES) {
            typeTab.addTab(typeTab.newTab().setText(typeTitle));
        }
        typeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (KingLiuheFragment fragment : fragments) {
                    // 尚未创建视图的页在创建时按 selectType 请求
                    if (fragment.getView() == null) {
                        // Example: choosing 波色 stores 5 here, and the page uses that value when
                        // its view is created.
                        fragment.selectType = tab.getPosition();
                    } else {
                        fragment.updTypeRefresh(tab.getPosition());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
