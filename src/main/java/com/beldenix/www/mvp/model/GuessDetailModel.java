/*
 * Reuses every gallery-detail request of LiuheGalleryDetailModel (comments, likes, favourites,
 * shares) and adds two calls for the guess detail screen: the guess detail itself and a period
 * list that replaces the parent's. Dagger builds it through the same repository-manager
 * constructor as the parent.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.GuessDetailContract;
import com.beldenix.www.mvp.model.bean.GuessDetailBean;
import com.beldenix.www.mvp.model.bean.ListPeriodBean;

import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 幽默猜测详情: 评论、点赞、收藏、分享同图库详情
 */
@ActivityScope
public class GuessDetailModel extends LiuheGalleryDetailModel implements GuessDetailContract.Model {
    @Inject
    public GuessDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Adds the guess-detail lookup; the map goes straight to CommonService with no checks.
     */
    @Override
    public Observable<BaseResponse<GuessDetailBean>> getObserable_guessDetail(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_guessDetail(map);
    }

    /**
     * Overrides the parent so this screen asks getObserable_guessListPeriod instead of
     * getObserable_listPeriod; any caller holding this object as a
     * LiuheGalleryDetailContract.Model also gets the guess periods.
     */
    @Override
    public Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_guessListPeriod(map);
    }
}
