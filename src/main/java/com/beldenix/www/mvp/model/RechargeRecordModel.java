/*
 * Loads deposit and withdrawal history plus the detail of a single record, each from its own
 * CommonService endpoint. The two history calls share RechargeWithdrawRecordBean, so one list can
 * show either kind, while getRecordDetail returns RecordDetailBean. All three take caller-built
 * maps and keep no state.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.RechargeRecordContract;
import com.beldenix.www.mvp.model.bean.RechargeWithdrawRecordBean;
import com.beldenix.www.mvp.model.bean.RecordDetailBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 充值/提款记录
 */
@ActivityScope
public class RechargeRecordModel extends BaseModel implements RechargeRecordContract.Model {

    @Inject
    public RechargeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<RechargeWithdrawRecordBean>> myAccountChargeRecord(Map<String, Object> map) {
        // Paging and filter fields go in through the map unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myAccountChargeRecord(map);
    }

    @Override
    public Observable<BaseResponse<RechargeWithdrawRecordBean>> myAccountWithdrawRecord(Map<String, Object> map) {
        // This has the same return type as myAccountChargeRecord, and only the endpoint differs.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myAccountWithdrawRecord(map);
    }

    @Override
    public Observable<BaseResponse<RecordDetailBean>> getRecordDetail(Map<String, Object> map) {
        // The map must identify the record, because nothing here adds an id.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecordDetail(map);
    }
}
