/*
 * Loads a single replay record for the playback activity by its id string.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.LotteryVideoRecordPlayContract;
import com.beldenix.www.mvp.model.bean.LotteryVideoRecordBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 开奖回放
 */
@ActivityScope
public class LotteryVideoRecordPlayModel extends BaseModel implements LotteryVideoRecordPlayContract.Model {
    @Inject
    public LotteryVideoRecordPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes a plain id rather than a map, and returns the same LotteryVideoRecordBean type as the
     * entries of the replay list, so a list entry and this result share fields.
     */
    @Override
    public Observable<BaseResponse<LotteryVideoRecordBean>> getLotteryVideo(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLotteryVideo(id);
    }
}
