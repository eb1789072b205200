/*
 * Gives the author-history screen's presenter an Observable over the discoveryList endpoint of
 * CommonService, the same endpoint FindAllModel uses; it holds no state beyond the repository
 * manager that BaseModel stores.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.AuthorHistoryContract;
import com.beldenix.www.mvp.model.bean.FindFragmentBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class AuthorHistoryModel extends BaseModel implements AuthorHistoryContract.Model {

    @Inject
    public AuthorHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FindFragmentBean>> getObservableFindDta(Map map) {
        // The raw map goes through as the request parameters with nothing added. The Retrofit
        // Observable is cold, so no request is sent until a subscriber attaches.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).discoveryList(map);
    }
}
