/*
 * Pages through replay videos: the Model emits a bare List of LotteryVideoRecordBean. The View
 * gets that list together with an isLoadMore flag supplied by the caller, since the response does
 * not carry one.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.LotteryVideoRecordBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 开奖回放列表
 */
public interface LotteryVideoRecordChildContract {
    interface View extends IView {
        void listLotteryVideoSuccess(List<LotteryVideoRecordBean> lotteryVideoRecordBeans, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(Map<String, Object> map);
    }
}
