/*
 * Declares three requests, each taking an object map: the bound account info, a first-step bean,
 * and an untyped withdrawal call. Each one has its own View callback.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.WithdrawCradInfoBean;
import com.beldenix.www.mvp.model.bean.WithdrawMoneryBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 提现
 */
public interface WithdrawMonryContract {
    interface View extends IView {
        void getUserAccountSuccess(WithdrawCradInfoBean data);
        void getWithdrawFirstStepSuccess(WithdrawMoneryBean data);
        void getWithdrawSuccess(String data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<WithdrawCradInfoBean>> getUserAccount(Map<String, Object> map);
        Observable<BaseResponse<WithdrawMoneryBean>> getWithdrawFirstStep(Map<String, Object> map);
        /**
         * Unlike the other two requests this one has no typed payload, so success reaches the View
         * only as a String.
         */
        Observable<BaseResponse> accountWithdraw(Map<String, Object> map);
    }
}
