/*
 * Activity-scoped model with a single request. It passes a String-keyed map to getUserAccount on
 * CommonService and returns WithdrawCradInfoBean data, the same call WithdrawMonryModel makes.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.WithdrawalOptionContract;
import com.beldenix.www.mvp.model.bean.WithdrawCradInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 提现方式
 */
@ActivityScope
public class WithdrawalOptionModel extends BaseModel implements WithdrawalOptionContract.Model {

    @Inject
    public WithdrawalOptionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map goes out unchanged, so any keys the request needs must be added by the caller.
     */
    @Override
    public Observable<BaseResponse<WithdrawCradInfoBean>> getUserAccount(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserAccount(map);
    }
}
