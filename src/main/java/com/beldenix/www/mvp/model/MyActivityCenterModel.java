/*
 * Loads the two data sets for the activity centre, the index content and the banner, with one
 * CommonService call each and the same token. The two requests are separate Observables that share
 * no state, so a caller may subscribe to them in either order or together.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.MyActivityCenterContract;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.activity.ActivityIndexBean;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class MyActivityCenterModel extends BaseModel implements MyActivityCenterContract.Model {

    @Inject
    public MyActivityCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ActivityIndexBean>> activityIndex(String token) {
        // This wraps ActivityIndexBean in BaseResponse, and no mapping or caching happens here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityIndex(token);
    }

    @Override
    public Observable<BaseResponse<IndexBanner>> activityBanner(String token) {
        // The banner request takes the same token as activityIndex and does not need that call to
        // have finished first.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityBanner(token);
    }
}
