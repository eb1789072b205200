/*
 * Pages through draw records: each request emits one LotteryRecordBean. The View callback also
 * takes an isLoadMore flag that the response does not carry, so the requester supplies it.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.LotteryRecordBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 开奖记录列表
 */
public interface LotteryRecordContract {
    interface View extends IView {
        void getRecordListSuccess(LotteryRecordBean bean, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LotteryRecordBean>> getRecordList(Map<String, Object> map);
    }
}
