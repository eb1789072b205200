/*
 * Fetches a level ranking through CommonService.levelRanking. Unlike most calls here, it takes a
 * type string instead of a token.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.RankingListContract;
import com.beldenix.www.mvp.model.bean.LevelRankingBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 等级排行榜
 */
@ActivityScope
public class RankingListModel extends BaseModel implements RankingListContract.Model {

    @Inject
    public RankingListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LevelRankingBean>> getObserable_LevelRanking(String type) {
        // The type value is passed on as given, and no check of its allowed values happens here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).levelRanking(type);
    }
}
