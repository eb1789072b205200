/*
 * Loads one replay video by a string id. The single-bean payload of the Model's response is the
 * argument of the View's only callback.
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
 * 开奖回放
 */
public interface LotteryVideoRecordPlayContract {
    interface View extends IView {
        void getLotteryVideoSuccess(LotteryVideoRecordBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LotteryVideoRecordBean>> getLotteryVideo(String id);
    }
}
