/*
 * Requests two URLs used for USDT recharging: a pay download URL and the recharge URL itself. Each
 * method takes a map built by the caller, runs the model call through the scheduler transformer
 * for this view and passes the returned string to a matching view callback. Failed responses
 * become getMessage text, and stream errors go to the injected RxErrorHandler. Neither call
 * depends on the other.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.RechareUsdtContract;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 
 */
@ActivityScope
public class RechareUsdtPresenter extends BasePresenter<RechareUsdtContract.Model, RechareUsdtContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public RechareUsdtPresenter(RechareUsdtContract.Model model, RechareUsdtContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On success the raw URL string is handed to the view; this presenter does not check whether
     * it is empty.
     */
    public void getPayDownloadUrl(Map<String, Object> map) {
        mModel.getPayDownloadUrl(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.getPayDownloadUrlSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Has the same shape as getPayDownloadUrl, but the result goes to getRechargeByUsdtUrlSuccess.
     */
    public void getRechargeByUsdtUrl(Map<String, Object> map) {
        mModel.getRechargeByUsdtUrl(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.getRechargeByUsdtUrlSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Either URL request started after this would hand a null handler to its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
