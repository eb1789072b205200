/*
 * Fetches the statistics behind a fragment's pie charts: animal, colour and tail statistics as
 * PieChartBean, and a number-range breakdown as PieChartNumberBean. All four methods follow one
 * pattern. The caller's map goes unchanged to the matching model call, a successful payload goes
 * to the matching view callback, and a failure shows the server's sub-message. The calls share no
 * state, so they can be issued together or one at a time.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.PieChartContract;
import com.beldenix.www.mvp.model.bean.PieChartBean;
import com.beldenix.www.mvp.model.bean.PieChartNumberBean;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 饼图统计
 */
@FragmentScope
public class PieChartPresent extends BasePresenter<PieChartContract.Model, PieChartContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PieChartPresent(PieChartContract.Model model, PieChartContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The raw Map parameter accepts any key and value types, and its contents are not checked
     * before sending.
     */
    public void getAnimalStatList(Map map) {
        mModel.getAnimalStatList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PieChartBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<PieChartBean> response) {
                if (response.isSuccess()) {
                    // Each statistic has its own view method, so replies can arrive in any order
                    // without one being delivered as another.
                    mRootView.returnAnimalStat(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getColorStatList(Map map) {
        // The request has the same shape as the animal statistic and differs only in the model
        // method and the view callback.
        mModel.getColorStatList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PieChartBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<PieChartBean> response) {
                if (response.isSuccess()) {
                    mRootView.returnColorStat(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getTailStatList(Map map) {
        mModel.getTailStatList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PieChartBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<PieChartBean> response) {
                if (response.isSuccess()) {
                    mRootView.returnTailStat(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * Unlike the other three, this reply uses PieChartNumberBean and is delivered through
     * returnNumberRangge.
     */
    public void getNumberRange(Map map) {
        mModel.getNumberRange(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PieChartNumberBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<PieChartNumberBean> response) {
                if (response.isSuccess()) {
                    mRootView.returnNumberRangge(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Runs the parent cleanup, then drops the four injected references. Requests that are
        // already subscribed keep their own reference to the error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
