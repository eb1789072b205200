/*
 * Backs the query-helper screen. getYearsList loads the selectable years and getQueryResult runs a
 * query with parameters supplied by the caller, each as one model request on the view's
 * schedulers, with stream errors sent to the injected RxErrorHandler. Results go to the view's
 * return callbacks, and failed responses go to showMessage with getSubMsg. AppManager, ImageLoader
 * and Application are injected alongside the handler and released in onDestroy.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.QueryToolsContract;
import com.beldenix.www.mvp.model.bean.ListYearsBean;
import com.beldenix.www.mvp.model.bean.QueryToolBean;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 查询助手
 */
@ActivityScope
public class QueryToolsPersent extends BasePresenter<QueryToolsContract.Model, QueryToolsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public QueryToolsPersent(QueryToolsContract.Model model, QueryToolsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * All four injected references are nulled after the base cleanup, so neither request method
     * may run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 年份
     */
    public void getYearsList() {
        mModel.getObservableYearsList()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListYearsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListYearsBean> response) {
                        if (response.isSuccess()) {
                            mRootView.returnYearsList(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 查询
     */
    public void getQueryResult(Map<String, Object> map) {
        // The caller's map is passed to the model unchanged.
        mModel.getQueryResult(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QueryToolBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QueryToolBean> response) {
                        if (response.isSuccess()) {
                            mRootView.returnQueryResult(response.getData());
                        } else {
                            // Only this failure branch hides the loading indicator itself before
                            // showing the message. The failure branch of getYearsList does not.
                            mRootView.hideLoading();
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
