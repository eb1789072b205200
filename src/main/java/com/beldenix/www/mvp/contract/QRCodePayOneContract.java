/*
 * Declares the same chargeCompanyAccount signature as the QR pay detail contract, but here the
 * whole list of income account beans reaches the View.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.CorporateIncomeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 公司入款账户
 */
public interface QRCodePayOneContract {
    interface View extends IView {
        void getChargeCompanyAccount(List<CorporateIncomeBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<CorporateIncomeBean>>> chargeCompanyAccount(Map<String, Object> map);
    }
}
