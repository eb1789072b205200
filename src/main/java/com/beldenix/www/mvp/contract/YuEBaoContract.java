/*
 * One page query from an object map that returns the same DepositAmountTransferBean the transfer
 * contract uses, delivered to the View through getDepositPageSuccess.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.DepositAmountTransferBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 余额宝
 */
public interface YuEBaoContract {

    interface View extends IView {
        void getDepositPageSuccess(DepositAmountTransferBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<DepositAmountTransferBean>> getAmountTransferPage(Map<String, Object> map);
    }
}
