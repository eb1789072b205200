/*
 * Serves the balance transfer screen with two calls: a read that loads transfer data into
 * NewAmountTransferBean, and a write that performs a transfer. Both are driven by maps the caller
 * builds. The model keeps no balance itself, so any refreshed figures must come from calling
 * getNewAmountTransfer again.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.NewAmountTransferContract;
import com.beldenix.www.mvp.model.bean.NewAmountTransferBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 额度转换
 */
@ActivityScope
public class NewAmountTransferModel extends BaseModel implements NewAmountTransferContract.Model {

    @Inject
    public NewAmountTransferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<NewAmountTransferBean>> getNewAmountTransfer(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNewAmountTransfer(map);
    }

    @Override
    public Observable<BaseResponse> amountTransfer(Map<String, Object> map) {
        // The response is a raw BaseResponse with no typed payload, so the caller gets only the
        // response wrapper back.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).amountTransfer(map);
    }
}
