/*
 * Drives phone binding in two server steps: requesting an SMS verification code, then submitting
 * the binding. Each method passes the caller's map to the model, schedules the call with
 * RxUtils.applySchedulers bound to the view, and branches on isSuccess. In both steps a failure
 * surfaces response.getSubMsg rather than getMessage, through getCodeError for the code request
 * and showMessage for the binding.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.SettingBindPhoneContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.Map;

import javax.inject.Inject;

/**
 * 绑定手机号
 */
@ActivityScope
public class SettingBindPhonePresenter extends BasePresenter<SettingBindPhoneContract.Model, SettingBindPhoneContract.View> {
    /**
     * Injected after the constructor runs and given to each subscriber; ImageLoader, AppManager
     * and Application are injected alongside it and all four are released in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SettingBindPhonePresenter(SettingBindPhoneContract.Model model, SettingBindPhoneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取短信验证码
     */
    public void getCode(Map<String, Object> map) {
        // No keys are added here, so the caller's map must carry the full code request.
        mModel.getObservableCode(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getCodeSuccess();
                        } else {
                            // A failed code request goes to getCodeError instead of showMessage,
                            // so the view can handle it apart from ordinary messages.
                            mRootView.getCodeError(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 绑定手机号
     */
    public void bindPhone(Map<String, Object> map) {
        // Like getCode, the map passes through unchanged; the success callback below carries no
        // data from the response.
        mModel.getObservableBindPhone(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.commitSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All four injected references are nulled after super.onDestroy so the presenter no longer
        // holds them once the activity scope ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
