/*
 * Loads the draw record list for its fragment by sending the caller's map to lotteryRecordList and
 * returning that Observable unchanged.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.LotteryRecordContract;
import com.beldenix.www.mvp.model.bean.LotteryRecordBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 开奖记录列表
 */
@FragmentScope
public class LotteryRecordModel extends BaseModel implements LotteryRecordContract.Model {
    @Inject
    public LotteryRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Paging or filter values, if any, come from the map; this method adds nothing to it.
     */
    @Override
    public Observable<BaseResponse<LotteryRecordBean>> getRecordList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lotteryRecordList(map);
    }
}
