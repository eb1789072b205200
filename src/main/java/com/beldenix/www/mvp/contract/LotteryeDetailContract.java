/*
 * Fetches one draw's history by a string id and hands the resulting LotteryeDetailBean to the
 * View's single success callback.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.LotteryeDetailBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 开奖详情
 */
public interface LotteryeDetailContract {
    interface View extends IView {
        void success(LotteryeDetailBean lotteryeDetailBean);
    }

    interface Model extends IModel {
        /**
         * Takes the id directly rather than a parameter map.
         */
        Observable<BaseResponse<LotteryeDetailBean>> lotteryHistory(String id);
    }
}
