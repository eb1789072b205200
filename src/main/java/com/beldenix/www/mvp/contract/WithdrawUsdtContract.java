/*
 * Two requests taking object maps: one returns a String payload that goes straight to the View as
 * a URL, and the other is untyped and answers with a message string.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;


import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * USDT提现绑定
 */
public interface WithdrawUsdtContract {
    interface View extends IView {
        void getBandUsdtPaySuccess(String message);
        void getPayDownloadUrlSuccess(String addUrl);
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> getPayDownloadUrl(Map<String, Object> map);
        Observable<BaseResponse> getBandUsdtPay(Map<String, Object> map);
    }
}
