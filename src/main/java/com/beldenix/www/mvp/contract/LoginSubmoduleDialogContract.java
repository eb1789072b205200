/*
 * Requests a mobile verification code with a parameter map. The response has no payload type, so
 * the View gets either an argument-less success or an error message string.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;


import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 登录弹窗-验证码
 */
public interface LoginSubmoduleDialogContract {
    interface View extends IView {
        void getCodeSuccess();
        void getCodeError(String msg);
    }

    interface Model extends IModel {
        Observable<BaseResponse> getMobileCode(Map<String, Object> map);
    }
}
