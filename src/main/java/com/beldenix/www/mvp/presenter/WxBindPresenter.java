/*
 * Sends an unbind request through the model's unbindWx using a token supplied by the caller. The
 * request is scheduled with RxUtils.applySchedulers bound to the view, and unbindSuccess is called
 * with no data when the response succeeds. A failed response shows getMessage, and stream errors
 * go to mErrorHandler.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.WxBindContract;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 微信绑定
 */
@ActivityScope
public class WxBindPresenter extends BasePresenter<WxBindContract.Model, WxBindContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public WxBindPresenter(WxBindContract.Model model, WxBindContract.View rootView) {
        super(model, rootView);
    }

    public void unbindWx(String token) {
        // The token comes from the caller rather than from SPUtils, so the caller decides which
        // stored token is used.
        mModel.unbindWx(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.unbindSuccess();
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
