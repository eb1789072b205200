/*
 * Loads the account's monthly report for an activity-scoped view, reading the token from SPUtils
 * at the moment of the call. A successful reply goes to getAccountMonthlyStatSucceed and a failed
 * one shows its subMsg. Stream errors go to the injected RxErrorHandler, and the presenter keeps
 * no state between calls.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.MonthlyStatContract;
import com.beldenix.www.mvp.model.bean.MonthlyStatBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import javax.inject.Inject;

/**
 * 月度报表
 */
@ActivityScope
public class MonthlyStatPresenter extends BasePresenter<MonthlyStatContract.Model, MonthlyStatContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MonthlyStatPresenter(MonthlyStatContract.Model model, MonthlyStatContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 账号月度报表
     */
    public void accountMonthlyStat() {
        // Nothing is checked before sending, so whatever SPUtils returns for the token key goes to
        // the model as is.
        mModel.accountMonthlyStat(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MonthlyStatBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MonthlyStatBean> response) {
                        if (response.isSuccess()) {
                            // The data is forwarded as returned, without a null check.
                            mRootView.getAccountMonthlyStatSucceed(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so none of the four injected references stay held.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
