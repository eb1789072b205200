/*
 * Activity-scoped model with two requests on CommonService. deBindingPlatformAccount sends only
 * the token and returns an untyped response. activityBuyVip, which SettingNameModel also has,
 * returns BuyVIPBean data for a String-keyed map. Neither method keeps state.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.UnbindAccountContract;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 解绑游戏账号
 */
@ActivityScope
public class UnbindAccountModel extends BaseModel implements UnbindAccountContract.Model {

    @Inject
    public UnbindAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * A null or empty token is not checked here.
     */
    @Override
    public Observable<BaseResponse> deBindingPlatformAccount(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deBindingPlatformAccount(token);
    }

    @Override
    public Observable<BaseResponse<BuyVIPBean>> activityBuyVip(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityBuyVip(params);
    }
}
