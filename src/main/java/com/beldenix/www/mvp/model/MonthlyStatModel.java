/*
 * Fetches one user's monthly statistics by passing the token to CommonService.accountMonthlyStat
 * through the repository manager. The Observable is returned without transformation, so threading
 * and error handling are left to the caller.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.MonthlyStatContract;
import com.beldenix.www.mvp.model.bean.MonthlyStatBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 月度报表
 */
@ActivityScope
public class MonthlyStatModel extends BaseModel implements MonthlyStatContract.Model {

    @Inject
    public MonthlyStatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MonthlyStatBean>> accountMonthlyStat(String token) {
        // The token is passed on as given, and no null or empty check happens here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).accountMonthlyStat(token);
    }
}
