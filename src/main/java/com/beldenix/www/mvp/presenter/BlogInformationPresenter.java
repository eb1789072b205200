/*
 * Only connects the fragment-scoped model and view. It holds no state, makes no requests and has
 * nothing to release on destroy.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.mvp.contract.BlogInformationContract;

import javax.inject.Inject;

/**
 * 发现-博文资讯: 只承载各栏目页
 */
@FragmentScope
public class BlogInformationPresenter extends BasePresenter<BlogInformationContract.Model, BlogInformationContract.View> {

    @Inject
    public BlogInformationPresenter(BlogInformationContract.Model model, BlogInformationContract.View rootView) {
        super(model, rootView);
    }
}
