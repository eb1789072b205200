/*
 * Loads the detail of one draw for its activity by passing an id string to lotteryHistory.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.LotteryeDetailContract;
import com.beldenix.www.mvp.model.bean.LotteryeDetailBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 开奖详情
 */
@ActivityScope
public class LotteryeDetailModel extends BaseModel implements LotteryeDetailContract.Model {
    @Inject
    public LotteryeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id is not checked here before it is passed on.
     */
    @Override
    public Observable<BaseResponse<LotteryeDetailBean>> lotteryHistory(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lotteryHistory(id);
    }
}
