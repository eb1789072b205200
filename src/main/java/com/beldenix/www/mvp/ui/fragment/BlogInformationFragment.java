/*
 * Hosts three blog information columns in a ViewPager with tabs: a recommend page, the category-1
 * picture-set list and the category-4 picture list. initView only inflates the layout. initData
 * builds the pages and hands them, with their titles, to AdapterViewPager through the child
 * fragment manager. It then links the TabLayout to the pager.
 */
package com.beldenix.www.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.beldenix.www.R;
import com.beldenix.www.di.component.DaggerBlogInformationComponent;
import com.beldenix.www.mvp.contract.BlogInformationContract;
import com.beldenix.www.mvp.presenter.BlogInformationPresenter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现-博文资讯: 推荐 / 美女 / 图片 三个栏目
 */
public class BlogInformationFragment extends BaseFragment<BlogInformationPresenter> implements BlogInformationContract.View {

    public static BlogInformationFragment newInstance() {
        return new BlogInformationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBlogInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blog_information, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<Fragment> pages = new ArrayList<>();
        pages.add(FindRecommendFragment.newInstance());
        pages.add(BlogInformationOneFragment.newInstance());
        pages.add(BlogInformationFourFragment.newInstance());
        // Views are found through getView(), so this depends on initData running after the view
        // from initView is attached to the fragment.
        ViewPager pager = getView().findViewById(R.id.blog_pager);
        TabLayout tabs = getView().findViewById(R.id.blog_tab);
        // The child fragment manager ties the pages' lifecycle to this fragment. The title array
        // must match the pages in order and count, three each.
        pager.setAdapter(new AdapterViewPager(getChildFragmentManager(), pages, new CharSequence[]{"推荐", "美女", "图片"}));
        // With a limit of 3 and only three pages, every page stays alive once created, so
        // switching tabs does not repeat a list's first request.
        pager.setOffscreenPageLimit(pages.size());
        // Passing true makes the tabs follow later changes to the pager adapter.
        tabs.setupWithViewPager(pager, true);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before reaching the snackbar.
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
}
