/*
 * Requests the company-deposit account data through CommonService.chargeCompanyAccount and returns
 * it as a List of CorporateIncomeBean inside BaseResponse.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.CorporateIncomeContract;
import com.beldenix.www.mvp.model.bean.CorporateIncomeBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 公司入款: 收款银行账户列表
 */
@ActivityScope
public class CorporateIncomeModel extends BaseModel implements CorporateIncomeContract.Model {

    @Inject
    public CorporateIncomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CorporateIncomeBean>>> chargeCompanyAccount(Map<String, Object> map) {
        // The list is passed on exactly as parsed; the model neither filters nor checks it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).chargeCompanyAccount(map);
    }
}
