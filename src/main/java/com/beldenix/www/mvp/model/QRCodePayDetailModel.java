/*
 * Backs the QR code payment detail screen with two calls: one loads the receiving accounts as a
 * List of CorporateIncomeBean, and the other submits the deposit. accountSaveBankCharge hits the
 * same endpoint that SaveBankChargeModel uses, so both screens send the same kind of submission
 * map.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.QRCodePayDetailContract;
import com.beldenix.www.mvp.model.bean.CorporateIncomeBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 扫码支付
 */
@ActivityScope
public class QRCodePayDetailModel extends BaseModel implements QRCodePayDetailContract.Model {

    @Inject
    public QRCodePayDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CorporateIncomeBean>>> chargeCompanyAccount(Map<String, Object> map) {
        // The account list is returned inside BaseResponse as a List, not as a wrapper bean.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).chargeCompanyAccount(map);
    }

    @Override
    public Observable<BaseResponse> accountSaveBankCharge(Map<String, Object> map) {
        // The reply is a raw BaseResponse with no typed payload, so only the wrapper comes back.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).accountSaveBankCharge(map);
    }
}
