/*
 * Picture-set column (category 1) of the blog information list. It reuses all of
 * BlogInformationListFragment and supplies only its Dagger wiring, its detail screen and its
 * request.
 */
package com.beldenix.www.mvp.ui.fragment;

import androidx.annotation.NonNull;

import com.beldenix.www.di.component.DaggerBlogInformationOneComponent;
import com.beldenix.www.mvp.contract.BlogInformationOneContract;
import com.beldenix.www.mvp.presenter.BlogInformationOnePresenter;
import com.beldenix.www.mvp.ui.activity.BlogInformationOneDetailActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 博文资讯-美女: 点开看组图
 */
public class BlogInformationOneFragment extends BlogInformationListFragment<BlogInformationOnePresenter> implements BlogInformationOneContract.View {
    /** 栏目 */
    private static final int CATEGORY = 1;

    public static BlogInformationOneFragment newInstance() {
        return new BlogInformationOneFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBlogInformationOneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    Class<?> detailActivity() {
        return BlogInformationOneDetailActivity.class;
    }

    @Override
    void load(boolean isLoadMore) {
        // Category 1 picks this column; the presenter uses isLoadMore to decide whether to start
        // from the first page.
        mPresenter.getInfoListInfo(CATEGORY, isLoadMore);
    }
}
