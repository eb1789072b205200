/*
 * Handles changing the bound phone number through three separate server calls: sending an SMS
 * code, validating a code and submitting the update. Each goes through the model with the shared
 * schedulers and an ErrorHandleSubscriber on mErrorHandler, then branches on isSuccess.
 * Code-request failures go to getCodeError, while the other two use showMessage, all with
 * response.getMessage. The class keeps no state between the calls, so any required order of steps
 * is kept by the caller.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.SettingUpadtePhoneContract;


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
public class SettingUpadtePhonePresenter extends BasePresenter<SettingUpadtePhoneContract.Model, SettingUpadtePhoneContract.View> {
    /**
     * Injected after the constructor runs and shared by all three request subscribers.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SettingUpadtePhonePresenter(SettingUpadtePhoneContract.Model model, SettingUpadtePhoneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The caller's map is sent unchanged; no token is added here.
     */
    public void getCode(Map<String, Object> map) {
        mModel.getObservableCode(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getCodeSuccess();
                        } else {
                            // Failures go to getCodeError instead of showMessage, keeping
                            // code-request errors apart for the view.
                            mRootView.getCodeError(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The three values go to the model as separate strings, not a map. Response data is ignored
     * and only success is reported.
     */
    public void validateCode(String phone, String code, String type) {
        mModel.getObservableValidateCode(phone, code, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.validateCodeSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * map is final so the subscriber can hand the same submitted values back to updateSuccess. The
     * view then has the new values without reading the response, which is not used.
     */
    public void updatePhone(final Map<String, Object> map) {
        mModel.getObservableUpdatePhone(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.updateSuccess(map);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy when the activity scope ends.
        this.mErrorHandler = null;
    }
}
