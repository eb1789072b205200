/*
 * Fetches the discovery list for its fragment by handing the caller's query map to the
 * discoveryList call of CommonService and returning that Observable unchanged.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.FindRecommendContract;
import com.beldenix.www.mvp.model.bean.FindFragmentBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class FindRecommendModel extends BaseModel implements FindRecommendContract.Model {

    @Inject
    public FindRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map is forwarded as is, so its keys and values must be what discoveryList expects; with
     * Retrofit's RxJava adapter no request goes out until the presenter subscribes.
     */
    @Override
    public Observable<BaseResponse<FindFragmentBean>> getFindData(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).discoveryList(map);
    }
}
