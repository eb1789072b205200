/*
 * Submits company deposit information by forwarding a caller-built map to
 * CommonService.accountSaveBankCharge. QRCodePayDetailModel uses the same endpoint.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.SaveBankChargeContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 公司入款: 提交存款信息
 */
@ActivityScope
public class SaveBankChargeModel extends BaseModel implements SaveBankChargeContract.Model {

    @Inject
    public SaveBankChargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> accountSaveBankCharge(Map<String, Object> map) {
        // The reply is a raw BaseResponse with no typed payload, so only the wrapper comes back.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).accountSaveBankCharge(map);
    }
}
