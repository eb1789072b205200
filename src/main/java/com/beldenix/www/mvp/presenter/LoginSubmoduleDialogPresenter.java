/*
 * Fragment presenter behind a login dialog's verification-code request. It sends the caller's map
 * to the model's mobile-code call and reports the outcome through two dedicated view callbacks
 * instead of the generic message display.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.LoginSubmoduleDialogContract;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 登录弹窗-验证码
 */
@FragmentScope
public class LoginSubmoduleDialogPresenter extends BasePresenter<LoginSubmoduleDialogContract.Model, LoginSubmoduleDialogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LoginSubmoduleDialogPresenter(LoginSubmoduleDialogContract.Model model, LoginSubmoduleDialogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map is forwarded as given, and no token is added here.
     */
    public void getCode(Map<String, Object> map) {
        mModel.getMobileCode(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Success carries no data, so getCodeSuccess takes none. A failed response
                        // passes its message field to getCodeError, which lets the view handle a
                        // rejected code request apart from other messages.
                        if (response.isSuccess()) {
                            mRootView.getCodeSuccess();
                        } else {
                            mRootView.getCodeError(response.getMessage());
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
