/*
 * Only links the web view page's model and view through BasePresenter. It declares no requests,
 * fields or lifecycle handling of its own.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.mvp.contract.WebViewActivityContract;

import javax.inject.Inject;

/**
 * 网页
 */
@ActivityScope
public class WebViewActivityPresenter extends BasePresenter<WebViewActivityContract.Model, WebViewActivityContract.View> {

    @Inject
    public WebViewActivityPresenter(WebViewActivityContract.Model model, WebViewActivityContract.View rootView) {
        super(model, rootView);
    }
}
