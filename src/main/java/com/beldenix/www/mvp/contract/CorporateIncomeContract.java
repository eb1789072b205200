/*
 * MVP contract with a list payload: chargeCompanyAccount emits BaseResponse wrapping a List of
 * CorporateIncomeBean, and chargeCompanyAccountSuccess receives that list unwrapped.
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
 * 公司入款: 收款银行账户列表
 */
public interface CorporateIncomeContract {
    interface View extends IView {
        void chargeCompanyAccountSuccess(List<CorporateIncomeBean> list);
    }

    interface Model extends IModel {
        /**
         * The payload is a list, not a wrapper bean, so an empty list is a possible result that
         * the view must handle.
         */
        Observable<BaseResponse<List<CorporateIncomeBean>>> chargeCompanyAccount(Map<String, Object> map);
    }
}
