/*
 * Fetches the account's monthly statistics by token and passes the MonthlyStatBean payload to the
 * View's only callback.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.MonthlyStatBean;

import io.reactivex.Observable;

/**
 * 月度报表
 */
public interface MonthlyStatContract {
    interface View extends IView {
        void getAccountMonthlyStatSucceed(MonthlyStatBean monthlyStatBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MonthlyStatBean>> accountMonthlyStat(String token);
    }
}
