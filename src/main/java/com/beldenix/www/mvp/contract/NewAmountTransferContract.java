/*
 * Loads per-platform balances and performs a transfer, both with parameter maps. The transfer
 * response has no payload type, so amountTransferSuccess takes no argument.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.NewAmountTransferBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 额度转换: 各游戏平台的余额
 */
public interface NewAmountTransferContract {
    interface View extends IView {
        void getNewAmountTransferSuccess(NewAmountTransferBean bean);

        void amountTransferSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<NewAmountTransferBean>> getNewAmountTransfer(Map<String, Object> map);

        Observable<BaseResponse> amountTransfer(Map<String, Object> map);
    }
}
