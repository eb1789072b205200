/*
 * Paged detail fetch: the map carries the query, the Model returns a list of deposit detail beans,
 * and the View takes the list plus a load-more flag.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.DepositDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface YuEBaoFundingDetailsListContract {
    interface View extends IView {
        void getDepositAccountDetailSuccess(List<DepositDetailBean> list, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<DepositDetailBean>>> getDepositAccountDetail(Map<String, Object> map);
    }
}
