/*
 * Obtains a wallet recharge URL for an activity. getWalletRechargeUrl forwards the caller's map; a
 * successful response's string payload goes to the view, while a failure shows its getMessage
 * text. Request errors reach the injected RxErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.CGWalletContract;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 钱包充值
 */
@ActivityScope
public class CGWalletPresenter extends BasePresenter<CGWalletContract.Model, CGWalletContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CGWalletPresenter(CGWalletContract.Model model, CGWalletContract.View rootView) {
        super(model, rootView);
    }

    public void getWalletRechargeUrl(Map<String, Object> map) {
        mModel.getWalletRechargeUrl(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            // The payload is a plain String, and it is passed on without any
                            // check, including when it is null.
                            mRootView.getWalletRechargeUrlSuccess(response.getData());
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
