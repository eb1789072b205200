/*
 * Backs the account-binding screen with three CommonService calls: binding a platform account,
 * fetching the Pingtai list and buying VIP through an activity. Each one obtains the service from
 * the repository manager and returns an Observable that has not been subscribed.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.BindingAccountContract;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;
import com.beldenix.www.mvp.model.bean.PingtaiBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 绑定游戏账号
 */
@ActivityScope
public class BindingAccountModel extends BaseModel implements BindingAccountContract.Model {

    @Inject
    public BindingAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> bindingPlatformAccount(Map map) {
        // The result is a raw BaseResponse, so no payload bean is parsed for the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bindingPlatformAccount(map);
    }

    @Override
    public Observable<BaseResponse<PingtaiBean>> getPingtaiList(String map) {
        // A single String is passed straight to getPingtaiList; no map is built here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPingtaiList(map);
    }

    @Override
    public Observable<BaseResponse<BuyVIPBean>> activityBuyVip(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityBuyVip(map);
    }
}
