/*
 * Loads the withdrawal accounts already bound to the user. getUserAccount builds its own request
 * map from the token in SPUtils and a fixed type value, so the caller passes nothing. It then runs
 * the request through RxUtils.applySchedulers bound to the view and an ErrorHandleSubscriber using
 * mErrorHandler. A successful response hands its WithdrawCradInfoBean to the view, and a failed
 * one shows getMessage.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.WithdrawalOptionContract;
import com.beldenix.www.mvp.model.bean.WithdrawCradInfoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 提现方式
 */
@ActivityScope
public class WithdrawalOptionPresenter extends BasePresenter<WithdrawalOptionContract.Model, WithdrawalOptionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WithdrawalOptionPresenter(WithdrawalOptionContract.Model model, WithdrawalOptionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 已绑定的提现账户 (银行卡, CG, 购宝)
     */
    public void getUserAccount() {
        // A fresh map is built on every call, so requests share no parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // type is sent as the string "0", not a number, and is the same on every call.
        map.put("type", "0");
        mModel.getUserAccount(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WithdrawCradInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WithdrawCradInfoBean> response) {
                        if (response.isSuccess()) {
                            // Only getData() is passed on, and the view receives the bean without
                            // the response wrapper.
                            mRootView.getUserAccountSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy(), so the base class finishes its
        // teardown first.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
