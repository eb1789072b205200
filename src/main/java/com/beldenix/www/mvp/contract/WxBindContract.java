/*
 * Unbinding needs only the token. The untyped response carries nothing, so the View callback takes
 * no arguments.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;


import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 微信绑定
 */
public interface WxBindContract {
    interface View extends IView {
        void unbindSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> unbindWx(String token);
    }
}
