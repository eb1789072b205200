/*
 * Feeds the live draw fragment with three requests: the latest draw result, the replay video list
 * and a recommendation lookup. Each passes the caller's map to CommonService and returns the
 * Observable as is. LotteryVideoZBXGModel extends this class and inherits all three methods
 * unchanged, so an edit here changes both screens.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.LotteryVideoZBContract;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.LotteryVideoRecordBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 开奖直播
 */
@FragmentScope
public class LotteryVideoZBModel extends BaseModel implements LotteryVideoZBContract.Model {
    @Inject
    public LotteryVideoZBModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls getObserable_lastLotteryRecord, the same endpoint HomeModel uses.
     */
    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> lastLotteryRecord(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_lastLotteryRecord(map);
    }

    @Override
    public Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listLotteryVideo(map);
    }

    /**
     * Returns the same LastLotteryRecordBean type as lastLotteryRecord but from
     * getIndexlotteryRecommend, so the view can render both with the same code.
     */
    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getIndexlotteryRecommend(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getIndexlotteryRecommend(map);
    }
}
