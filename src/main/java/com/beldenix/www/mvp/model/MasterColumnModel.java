/*
 * Searches articles for the master column fragment by sending the caller's map to the article
 * search endpoint.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.MasterColumnContract;
import com.beldenix.www.mvp.model.bean.ArticleSearchBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class MasterColumnModel extends BaseModel implements MasterColumnContract.Model {

    @Inject
    public MasterColumnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * With a raw Map parameter, key and value types go unchecked by the compiler and the map
     * reaches the service unchanged.
     */
    @Override
    public Observable<BaseResponse<ArticleSearchBean>> getArticleSearch(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableArticleSearch(map);
    }
}
