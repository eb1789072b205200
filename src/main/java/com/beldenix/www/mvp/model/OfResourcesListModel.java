/*
 * Supplies an article list screen with two independent requests: an article search returning
 * ArticleSearchBean and a banner returning BannerTwo. Each request takes its own parameter map and
 * goes to its own CommonService endpoint, so the caller can load them in either order.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.OfResourcesListContract;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;
import com.beldenix.www.mvp.model.bean.BannerTwo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OfResourcesListModel extends BaseModel implements OfResourcesListContract.Model {

    @Inject
    public OfResourcesListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch2(Map<String, Object> map) {
        // The map goes unchanged to the service method of the same name. Search terms and paging
        // fields must already be set by the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableArticleSearch2(map);
    }

    @Override
    public Observable<BaseResponse<BannerTwo>> getObservableBannerTwo(Map<String, Object> map) {
        // This uses a separate map from the search call, so banner parameters do not mix with
        // search parameters.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableBannerTwo(map);
    }
}
