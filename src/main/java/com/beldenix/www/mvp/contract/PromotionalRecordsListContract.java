/*
 * Both list requests share one bean type and one map shape, so either history call can end in the
 * same View callback, with the boolean handed back alongside the data.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.PromotionalRecordsBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 推广记录列表: 佣金记录 / 投注额记录
 */
public interface PromotionalRecordsListContract {
    interface View extends IView {
        void getDataSucceed(PromotionalRecordsBean bean, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<PromotionalRecordsBean>> getMyBrokerageHistory(Map<String, Object> map);

        Observable<BaseResponse<PromotionalRecordsBean>> getMyBetHistory(Map<String, Object> map);
    }
}
