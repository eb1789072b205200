package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.LotteryVideoRecordBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 开奖直播 (播放器)
 */
public interface LotteryVideoZBXGContract {
    interface View extends IView {
        void success(LastLotteryRecordBean lastLotteryRecordBean);

        void refresh(LastLotteryRecordBean lastLotteryRecordBean);

        void listLotteryVideoSuccess(List<LotteryVideoRecordBean> lotteryVideoRecordBeans, boolean isLoadMore);

        void getIndexlotteryRecommendSuccess(LastLotteryRecordBean lastLotteryRecordBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(Map<String, Object> map);

        Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(Map<String, Object> map);

        Observable<BaseResponse<LastLotteryRecordBean>> getIndexlotteryRecommend(Map<String, Object> map);
    }
}
