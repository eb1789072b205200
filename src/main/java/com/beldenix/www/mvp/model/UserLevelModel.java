/*
 * Activity-scoped model with one request. It sends the token to userLevel on CommonService and
 * returns UserLevelBean data in a BaseResponse Observable.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.UserLevelContract;
import com.beldenix.www.mvp.model.bean.UserLevelBean;


import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserLevelModel extends BaseModel implements UserLevelContract.Model {

    @Inject
    public UserLevelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The token is the only input, and a null or empty token is forwarded without a check.
     */
    @Override
    public Observable<BaseResponse<UserLevelBean>> userLevel(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userLevel(token);
    }
}
