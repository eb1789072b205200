/*
 * Activity-scoped model that passes a type string to shareRanking on CommonService and returns the
 * ShareRankingBean response Observable. Nothing is cached, so each subscription makes a fresh
 * request.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ShareRankingContract;
import com.beldenix.www.mvp.model.bean.ShareRankingBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 分享排行榜
 */
@ActivityScope
public class ShareRankingModel extends BaseModel implements ShareRankingContract.Model {

    @Inject
    public ShareRankingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The type value is passed on unchecked; a null is forwarded as is.
     */
    @Override
    public Observable<BaseResponse<ShareRankingBean>> getObserable_ShareRanking(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).shareRanking(type);
    }
}
