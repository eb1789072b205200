/*
 * Backs a screen that needs the user's score and an activity banner; both methods take the same
 * login token and return the CommonService Observables untouched, sharing no state besides the
 * repository manager.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.HandselContract;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.UserScoreBean;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class HandselModel extends BaseModel implements HandselContract.Model {

    @Inject
    public HandselModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Neither method checks the token; it is forwarded unchanged to the service.
     */
    @Override
    public Observable<BaseResponse<UserScoreBean>> getObservableUserScore(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserScore(token);
    }

    @Override
    public Observable<BaseResponse<IndexBanner>> activityBanner(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityBanner(token);
    }
}
