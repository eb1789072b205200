/*
 * Activity-scoped model with two requests on CommonService. getPayDownloadUrl returns a String
 * inside the BaseResponse, and getBandUsdtPay returns an untyped response. Both pass a
 * String-keyed map through unchanged.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.WithdrawUsdtContract;


import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WithdrawUsdtModel extends BaseModel implements WithdrawUsdtContract.Model {

    @Inject
    public WithdrawUsdtModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The String payload may be null or empty, and nothing here checks it before the presenter
     * reads it.
     */
    @Override
    public Observable<BaseResponse<String>> getPayDownloadUrl(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPayDownloadUrl(map);
    }

    @Override
    public Observable<BaseResponse> getBandUsdtPay(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBandUsdtPay(map);
    }
}
