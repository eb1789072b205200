/*
 * Activity-scoped model with three requests on CommonService. getUserAccount returns
 * WithdrawCradInfoBean, getWithdrawFirstStep returns WithdrawMoneryBean, and accountWithdraw
 * returns an untyped response. Each takes its own String-keyed map. The model keeps no state
 * linking them, so any order between the steps is up to the presenter.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.WithdrawMonryContract;
import com.beldenix.www.mvp.model.bean.WithdrawCradInfoBean;
import com.beldenix.www.mvp.model.bean.WithdrawMoneryBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WithdrawMonryModel extends BaseModel implements WithdrawMonryContract.Model {

    @Inject
    public WithdrawMonryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Uses the same endpoint and return type as WithdrawalOptionModel.getUserAccount.
     */
    @Override
    public Observable<BaseResponse<WithdrawCradInfoBean>> getUserAccount(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserAccount(map);
    }

    @Override
    public Observable<BaseResponse<WithdrawMoneryBean>> getWithdrawFirstStep(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWithdrawFirstStep(map);
    }

    @Override
    public Observable<BaseResponse> accountWithdraw(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).accountWithdraw(map);
    }
}
