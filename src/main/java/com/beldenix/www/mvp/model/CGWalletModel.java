/*
 * Asks CommonService for a wallet recharge URL and returns it as a plain String payload inside
 * BaseResponse.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.CGWalletContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 钱包充值
 */
@ActivityScope
public class CGWalletModel extends BaseModel implements CGWalletContract.Model {

    @Inject
    public CGWalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> getWalletRechargeUrl(Map<String, Object> map) {
        // The Observable is cold: the URL request is sent only when the presenter subscribes, and
        // again on each resubscription.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWalletRechargeUrl(map);
    }
}
