/*
 * Activity-scoped model with one request. It sends a String-keyed map to getAmountTransferPage on
 * CommonService and returns DepositAmountTransferBean data in a BaseResponse Observable.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.YuEBaoContract;
import com.beldenix.www.mvp.model.bean.DepositAmountTransferBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class YuEBaoModel extends BaseModel implements YuEBaoContract.Model {

    @Inject
    public YuEBaoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No amounts are checked or converted here, so validation of the map is left to the caller.
     */
    @Override
    public Observable<BaseResponse<DepositAmountTransferBean>> getAmountTransferPage(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAmountTransferPage(map);
    }
}
