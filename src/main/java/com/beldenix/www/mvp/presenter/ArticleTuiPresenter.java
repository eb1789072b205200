/*
 * Wires the fragment-scoped model and view together and holds an error handler, but makes no
 * requests of its own. Its only behaviour beyond construction is releasing that handler on
 * destroy.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.ArticleTuiContract;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 
 */
@FragmentScope
public class ArticleTuiPresenter extends BasePresenter<ArticleTuiContract.Model, ArticleTuiContract.View> {
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ArticleTuiPresenter(ArticleTuiContract.Model model, ArticleTuiContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
