/*
 * Feeds the trend table screen with three independent requests, each using a map built by the
 * caller: tail size data, code trend data and animal type data. Two of them return
 * TailAnimalExcelBean but reach different view callbacks, so the view knows which table arrived by
 * the callback. When isSuccess() is false, this presenter shows getSubMsg(), not getMessage().
 * Errors from the request go to the injected RxErrorHandler, and onDestroy drops all four injected
 * references.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.ExcelListContract;
import com.beldenix.www.mvp.model.bean.CodeTrendBean;
import com.beldenix.www.mvp.model.bean.TailAnimalExcelBean;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 走势表格
 */
@FragmentScope
public class ExcelListPresent extends BasePresenter<ExcelListContract.Model, ExcelListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ExcelListPresent(ExcelListContract.Model model, ExcelListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The raw Map is forwarded unchanged, so the caller supplies every request key.
     */
    public void getTailBigSmallList(Map map) {
        mModel.getTailBigSmallList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<TailAnimalExcelBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<TailAnimalExcelBean> response) {
                if (response.isSuccess()) {
                    mRootView.getTailSuccess(response.getData());
                } else {
                    // The text shown on failure comes from getSubMsg; this class never uses
                    // getMessage.
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * Code trend data arrives in its own bean type and goes to getCodeTrendSuccess.
     */
    public void getCodeTrend(Map map) {
        mModel.getCodeTrend(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CodeTrendBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CodeTrendBean> response) {
                if (response.isSuccess()) {
                    mRootView.getCodeTrendSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * Uses the same bean type as getTailBigSmallList but is routed to getAniamlSuccess, so the
     * callback, not the type, tells the view which table loaded.
     */
    public void getAnimalTypeList(Map map) {
        mModel.getAnimalTypeList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<TailAnimalExcelBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<TailAnimalExcelBean> response) {
                if (response.isSuccess()) {
                    mRootView.getAniamlSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then every injected field is set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
