/*
 * Pairs a page load that yields the full transfer bean with an untyped transfer submission whose
 * success reaches the View only as a String. Both requests take an object map.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.DepositAmountTransferBean;

import io.reactivex.Observable;

import java.util.Map;

public interface YuEBaoTransferContract {
    interface View extends IView {
        void getAmountTransferPageSuccess(DepositAmountTransferBean dataBean);

        void getDepositAmountTransferSuccess(String data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<DepositAmountTransferBean>> getAmountTransferPage(Map<String, Object> map);

        Observable<BaseResponse> getDepositAmountTransfer(Map<String, Object> map);
    }
}
