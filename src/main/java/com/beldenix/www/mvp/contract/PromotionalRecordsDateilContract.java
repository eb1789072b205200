/*
 * Pairs one request with its callback: the Model fetches a detail bean from an object map as an
 * Observable of BaseResponse, and the View receives the unwrapped bean with a load-more flag.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.PromotionalRecordsDateilBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 推广记录详情: 某日各下级投注额
 */
public interface PromotionalRecordsDateilContract {
    interface View extends IView {
        void getMyBetHistoryDetailSuccess(PromotionalRecordsDateilBean bean, boolean loadmore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<PromotionalRecordsDateilBean>> getMyBetHistoryDetail(Map<String, Object> map);
    }
}
