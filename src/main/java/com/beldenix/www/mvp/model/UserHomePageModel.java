/*
 * Activity-scoped model with three requests. getUserHomePage loads UserHomePageBean data, while
 * concern and concernCancel return untyped responses. Each method forwards its own String-keyed
 * map. Nothing here records the result of concern or concernCancel between calls.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.UserHomePageContract;
import com.beldenix.www.mvp.model.bean.UserHomePageBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 用户主页
 */
@ActivityScope
public class UserHomePageModel extends BaseModel implements UserHomePageContract.Model {
    @Inject
    public UserHomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserHomePageBean>> getUserHomePage(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserHomePage(map);
    }

    /**
     * Calling concern or concernCancel again sends the request again, because duplicates are not
     * filtered here.
     */
    @Override
    public Observable<BaseResponse> concern(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concern(map);
    }

    @Override
    public Observable<BaseResponse> concernCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concernCancel(map);
    }
}
