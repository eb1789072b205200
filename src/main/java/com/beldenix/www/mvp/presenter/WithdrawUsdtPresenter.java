/*
 * Handles two requests for the USDT binding screen, both with caller-built maps. getPayDownloadUrl
 * fetches a string, and getBandUsdtPay submits the binding. Requests are scheduled with
 * RxUtils.applySchedulers bound to the view and subscribed with an ErrorHandleSubscriber holding
 * mErrorHandler. The first passes the response data string to the view, while the second passes
 * only the response message. A failed response in either case shows getMessage, and nothing is
 * stored between calls.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.WithdrawUsdtContract;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * USDT提现绑定
 */
@ActivityScope
public class WithdrawUsdtPresenter extends BasePresenter<WithdrawUsdtContract.Model, WithdrawUsdtContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public WithdrawUsdtPresenter(WithdrawUsdtContract.Model model, WithdrawUsdtContract.View rootView) {
        super(model, rootView);
    }

    public void getPayDownloadUrl(Map<String, Object> map) {
        // The response data is a plain String and is handed to the view as is.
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

    public void getBandUsdtPay(Map<String, Object> map) {
        // The map is forwarded unchanged, and this method adds no token.
        mModel.getBandUsdtPay(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Success passes getMessage, the same field the failure branch shows,
                            // so the view gets text rather than data.
                            mRootView.getBandUsdtPaySuccess(response.getMessage());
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
