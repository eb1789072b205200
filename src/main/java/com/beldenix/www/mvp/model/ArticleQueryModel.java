/*
 * Activity-scoped model with a single search call. It forwards a raw map to
 * CommonService.getObservableArticleSearch, the same service method ArticleModel uses, and returns
 * the Observable unchanged.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ArticleQueryContract;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ArticleQueryModel extends BaseModel implements ArticleQueryContract.Model {

    @Inject
    public ArticleQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * With a raw Map, the keys and values are not type-checked and are sent as the caller built
     * them.
     */
    @Override
    public Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableArticleSearch(map);
    }
}
