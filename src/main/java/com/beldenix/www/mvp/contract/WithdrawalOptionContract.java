/*
 * Declares the same getUserAccount request and WithdrawCradInfoBean type as the withdrawal
 * contract, with one callback that hands the account info to the View.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.WithdrawCradInfoBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 提现方式选择: 读取已绑定的提现账户, 未绑定的方式先去绑定
 */
public interface WithdrawalOptionContract {
    interface View extends IView {
        void getUserAccountSuccess(WithdrawCradInfoBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<WithdrawCradInfoBean>> getUserAccount(Map<String, Object> map);
    }
}
