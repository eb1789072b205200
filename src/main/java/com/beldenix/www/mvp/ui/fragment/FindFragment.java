/*
 * Hosts two child fragments in a tabbed ViewPager: a FindAllFragment page first and a
 * BlogInformationFragment page second. Both are created once in initData and kept for the
 * fragment's lifetime. The titles in mTitles line up by index with fragmentList, so adding a page
 * means adding both a fragment and a title. On resume the event is forwarded to both children,
 * using newResume for the list page so that page can reload its data.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerFindComponent;
import com.beldenix.www.mvp.contract.FindContract;
import com.beldenix.www.mvp.presenter.FindPresenter;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment<FindPresenter> implements FindContract.View {
    private BlogInformationFragment blogInformationFragment;
    private FindAllFragment findAllFragment;
    public static FindFragment newInstance() {
        return new FindFragment();
    }
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private  List<Fragment> fragmentList  = new ArrayList<>();
    /**
     * Fixed at two entries; entry i titles item i of fragmentList.
     */
    private CharSequence[] mTitles= new CharSequence[2];

    private AdapterViewPager adapterViewPager;
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    /**
     * Relies on initData having already created both children, because before that the fields are
     * null.
     */
    @Override
    public void onResume() {
        super.onResume();
        blogInformationFragment.onResume();
        findAllFragment.newResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViewPager();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    private void initViewPager() {
        mTitles[0]="发现散料";
        mTitles[1]="博文资讯";
        blogInformationFragment = BlogInformationFragment.newInstance();
        findAllFragment = FindAllFragment.newInstance();
        fragmentList.add(findAllFragment);
        fragmentList.add(blogInformationFragment);
        // Assumes the TabLayout's first child is the LinearLayout strip that holds the tabs, so
        // that a vertical divider can be drawn between them.
        LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
        mTabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mTabStrip.setDividerDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.tablayout_divider_vertical));
        // The child fragment manager ties the pages to this fragment's lifecycle.
        adapterViewPager = new AdapterViewPager(getChildFragmentManager(), fragmentList, mTitles);
        viewPager.setAdapter(adapterViewPager);
        // Passing true makes the tabs rebuild themselves when the adapter's data changes.
        tabLayout.setupWithViewPager(viewPager, true);
        // The limit equals the page count (2), so neither page is destroyed while the other one is
        // shown.
        viewPager.setOffscreenPageLimit(fragmentList.size());
    }
}
