/*
 * The account query returns a list, yet the View shows a single account, so one entry has to be
 * picked between the two. The deposit submission returns an untyped response and reports back only
 * a message string.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.CorporateIncomeBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 扫码支付: 显示所选收款账户的二维码, 提交存款订单
 */
public interface QRCodePayDetailContract {
    interface View extends IView {
        void showAccount(CorporateIncomeBean account);

        void getAccountSaveBankCharge(String message);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<CorporateIncomeBean>>> chargeCompanyAccount(Map<String, Object> map);

        Observable<BaseResponse> accountSaveBankCharge(Map<String, Object> map);
    }
}
