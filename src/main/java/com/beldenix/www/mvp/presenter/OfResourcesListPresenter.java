/*
 * Serves the article list screen with two independent requests, an article search and a second
 * banner, each using a parameter map built by the caller. Successful payloads go to getDataSuccess
 * or getBannerTwo, and failures show the response's message. No page or query state is kept here,
 * so every call sends exactly the map it is given.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.OfResourcesListContract;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;
import com.beldenix.www.mvp.model.bean.BannerTwo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 资料列表
 */
@ActivityScope
public class OfResourcesListPresenter extends BasePresenter<OfResourcesListContract.Model, OfResourcesListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public OfResourcesListPresenter(OfResourcesListContract.Model model, OfResourcesListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map goes unchanged to getObservableArticleSearch2. The view receives the bean even when
     * its data is null.
     */
    public void getArticleSearch(Map<String, Object> map) {
        mModel.getObservableArticleSearch2(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleSearchBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            // The failure text comes from getMessage here, not from the
                            // sub-message that some other screens in this document show.
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Independent of the search call: the two may run in either order, and their results arrive
     * through separate callbacks.
     */
    public void getBannerTwo(Map<String, Object> map) {
        mModel.getObservableBannerTwo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BannerTwo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BannerTwo> response) {
                        if (response.isSuccess()) {
                            mRootView.getBannerTwo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
