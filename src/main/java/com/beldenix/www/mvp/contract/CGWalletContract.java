/*
 * MVP contract for a single request: getWalletRechargeUrl sends a parameter map and emits
 * BaseResponse<String>, whose String payload has the same type as the argument of
 * getWalletRechargeUrlSuccess.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 钱包充值: 按渠道 code 下单, 返回支付地址
 */
public interface CGWalletContract {
    interface View extends IView {
        void getWalletRechargeUrlSuccess(String url);
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> getWalletRechargeUrl(Map<String, Object> map);
    }
}
