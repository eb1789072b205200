/*
 * Fragment presenter for a statistics screen with two independent requests: statistics data for a
 * caller-built map, and a years list that takes no input. Each one composes the model's stream
 * with RxUtils.applySchedulers(mRootView) and subscribes with the injected error handler. It then
 * delivers success data to its own view callback, or the response's sub-message on failure. Four
 * framework objects are injected and released in onDestroy.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.InfoStatisticsContract;
import com.beldenix.www.mvp.model.bean.InfoStatisticsBean;
import com.beldenix.www.mvp.model.bean.ListYearsBean;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 六合统计
 */
@FragmentScope
public class InfoStatisticsPresent extends BasePresenter<InfoStatisticsContract.Model, InfoStatisticsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public InfoStatisticsPresent(InfoStatisticsContract.Model model, InfoStatisticsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map is a raw type and is forwarded untouched, so its keys and value types are not
     * checked here.
     */
    public void getStatisticsData(Map map) {
        mModel.getStatisticsData(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<InfoStatisticsBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<InfoStatisticsBean> response) {
                if (response.isSuccess()) {
                    mRootView.getDataSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getYearsList() {
        // No parameters are sent. The response goes to the view's getYearsList callback,
        // separately from the statistics data.
        mModel.getObservableYearsList().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ListYearsBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ListYearsBean> response) {
                if (response.isSuccess()) {
                    mRootView.getYearsList(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The handler is dropped after the parent cleanup, so a request issued later would build
        // its subscriber with a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
