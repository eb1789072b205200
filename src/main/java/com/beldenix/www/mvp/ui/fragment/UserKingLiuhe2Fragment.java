/*
 * Shows a tab strip over a ViewPager in which each title gets its own UserKingLiuhe21Fragment for
 * the same user. The tab index becomes that page's type. The first tab therefore passes 0, which
 * its page sends with no type filter, and each later tab passes its own position.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.AdapterViewPager;
import com.beldenix.www.R;
import com.beldenix.www.mvp.ui.activity.UserKingLiuheActivity;

import java.util.ArrayList;
import java.util.List;

public class UserKingLiuhe2Fragment extends Fragment {
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Order matters, because a title's index is the type its page requests.
     */
    private final String[] mTitles = {
            "综合", "特肖", "特码", "单双", "一肖", "大小", "波色", "连肖", "杀特肖", "一尾", "杀肖", "杀特尾", "杀尾"
    };
    public UserKingLiuheActivity activity;
    Unbinder unbinder;
    private int type;
    private int userId;

    public static UserKingLiuhe2Fragment newInstance(int type, int userId) {
        UserKingLiuhe2Fragment fragment = new UserKingLiuhe2Fragment();
        fragment.type = type;
        fragment.userId = userId;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The fields set in newInstance act as defaults when a key is missing.
            type = args.getInt("type", type);
            userId = args.getInt("userId", userId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_king_liuhe_2, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            list.add(com.beldenix.www.mvp.ui.fragment.UserKingLiuhe21Fragment.newInstance(i, userId));
        }
        // The child fragment manager is used because the pages live inside this fragment.
        AdapterViewPager viewPagerAdapter = new AdapterViewPager(getChildFragmentManager(), list, mTitles);
        viewPager.setAdapter(viewPagerAdapter);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager);
        // Tapping a tab moves the pager to it, and reselecting a tab does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.setCurrentItem(0);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be UserKingLiuheActivity, otherwise this cast throws.
        activity = (UserKingLiuheActivity) context;
    }
}
