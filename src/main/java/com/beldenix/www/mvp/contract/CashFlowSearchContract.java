/*
 * MVP contract for a list screen: getAccountDetailList turns a parameter map into
 * BaseResponse<CashFlowSearchBean>, and the view receives that bean.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.CashFlowSearchBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 资金明细查询
 */
public interface CashFlowSearchContract {
    interface View extends IView {
        /**
         * The boolean comes back together with the bean, so the view can tell which kind of
         * request produced this result.
         */
        void getAccountDetailListSuccess(boolean isLoadMore, CashFlowSearchBean cashFlowSearchBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CashFlowSearchBean>> getAccountDetailList(Map<String, Object> map);
    }
}
