/*
 * Activity-scoped model that forwards five calls to CommonService: two article searches with the
 * same bean type, the latest draw record, a notice list by token and BannerTwo. Each method gets
 * the service from the repository manager and returns its Observable unchanged, so the request
 * starts only on subscription.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ArticleContract;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;
import com.beldenix.www.mvp.model.bean.BannerTwo;
import com.beldenix.www.mvp.model.bean.LastLotteryRecordBean;
import com.beldenix.www.mvp.model.bean.NoticeListsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ArticleModel extends BaseModel implements ArticleContract.Model {

    @Inject
    public ArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableArticleSearch(map);
    }

    /**
     * Takes the same parameter and returns the same result type as getObservableArticleSearch, but
     * goes to a different service method; the caller chooses which one to use.
     */
    @Override
    public Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch2(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableArticleSearch2(map);
    }

    /**
     * This is the same service call that ArticleDetailsModel makes for the latest draw record.
     */
    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObserable_lastLotteryRecord(map);
    }

    /**
     * Only this method takes a bare token; the others take a map.
     */
    @Override
    public Observable<BaseResponse<NoticeListsBean>> getObservableNoticeList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableNoticeList(token);
    }

    @Override
    public Observable<BaseResponse<BannerTwo>> getObservableBannerTwo(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableBannerTwo(map);
    }
}
