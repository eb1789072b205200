/*
 * Wraps two remote calls about amount transfers behind YuEBaoTransferContract.Model. Each method
 * asks the injected repository manager for the CommonService proxy and returns that proxy's
 * Observable unchanged. The Gson and Application fields are filled by field injection after
 * construction and cleared again in onDestroy.
 */
package com.beldenix.www.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.YuEBaoTransferContract;
import com.beldenix.www.mvp.model.bean.DepositAmountTransferBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class YuEBaoTransferModel extends BaseModel
                                 implements YuEBaoTransferContract.Model {
    @Inject
    public YuEBaoTransferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Clears both injected fields after the base teardown, so the model no longer holds the
     * Application and Gson objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is passed through untouched, so the caller supplies every request parameter; the
     * service lookup runs again on each call.
     */
    @Override
    public Observable<BaseResponse<DepositAmountTransferBean>> getAmountTransferPage(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAmountTransferPage(map);
    }

    /**
     * The result is an untyped BaseResponse: no payload class is bound, so callers get only the
     * envelope.
     */
    @Override
    public Observable<BaseResponse> getDepositAmountTransfer(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDepositAmountTransfer(map);
    }
}
