/*
 * Fetches the draw replay video list for a child fragment through listLotteryVideo, the same
 * service call LotteryVideoZBModel makes.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.LotteryVideoRecordChildContract;
import com.beldenix.www.mvp.model.bean.LotteryVideoRecordBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 开奖回放列表
 */
@FragmentScope
public class LotteryVideoRecordChildModel extends BaseModel implements LotteryVideoRecordChildContract.Model {
    @Inject
    public LotteryVideoRecordChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The payload is a bare list of LotteryVideoRecordBean; given the same map, this and
     * LotteryVideoZBModel.listLotteryVideo send identical requests.
     */
    @Override
    public Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listLotteryVideo(map);
    }
}
