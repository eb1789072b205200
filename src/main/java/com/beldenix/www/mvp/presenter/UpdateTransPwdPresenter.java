/*
 * Submits a payment-password change. updatePayPassword sends the caller's map to the model,
 * schedules it with RxUtils.applySchedulers bound to the view, and calls updateSuccess with no
 * data when the response succeeds. A failed response shows getMessage, and stream errors are
 * handled by mErrorHandler through ErrorHandleSubscriber.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.UpdateTransPwdContract;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 修改提现密码
 */
@ActivityScope
public class UpdateTransPwdPresenter extends BasePresenter<UpdateTransPwdContract.Model, UpdateTransPwdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public UpdateTransPwdPresenter(UpdateTransPwdContract.Model model, UpdateTransPwdContract.View rootView) {
        super(model, rootView);
    }

    public void updatePayPassword(Map<String, Object> map) {
        // Every field, including any token, comes from the caller's map, and nothing is added or
        // checked here.
        mModel.updatePayPassword(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.updateSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so no request should be started once onDestroy has run.
        this.mErrorHandler = null;
    }
}
