/*
 * Only connects the web page's model and view through BasePresenter. It sends no requests and adds
 * no behaviour of its own.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.mvp.contract.WebContract;

import javax.inject.Inject;

/**
 * 网页
 */
@ActivityScope
public class WebPresenter extends BasePresenter<WebContract.Model, WebContract.View> {

    @Inject
    public WebPresenter(WebContract.Model model, WebContract.View rootView) {
        super(model, rootView);
    }
}
