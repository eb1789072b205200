/*
 * Fetches account detail records for the cash-flow search screen through
 * CommonService.getAccountDetailList, returning a single CashFlowSearchBean per response.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.CashFlowSearchContract;
import com.beldenix.www.mvp.model.bean.CashFlowSearchBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CashFlowSearchModel extends BaseModel implements CashFlowSearchContract.Model {

    @Inject
    public CashFlowSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CashFlowSearchBean>> getAccountDetailList(Map<String, Object> map) {
        // Search filters are whatever the presenter puts into the map. The model forwards them
        // untouched and keeps no paging state between calls.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAccountDetailList(map);
    }
}
