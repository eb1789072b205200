/*
 * Activity-scoped model with a platform list request and an exchange submission. commitTixina
 * delegates to commitChargeTixina, so both send the same map to accountExchange and differ only in
 * their declared response type.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.TixianContract;
import com.beldenix.www.mvp.model.bean.PingtaiBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 兑换: 平台列表与兑换请求
 */
@ActivityScope
public class TixianModel extends BaseModel implements TixianContract.Model {

    @Inject
    public TixianModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Java generics are invariant, so Observable<BaseResponse<String>> cannot be returned directly
     * as Observable<BaseResponse>. The identity map with an explicit type argument re-types each
     * emitted response without changing it.
     */
    @Override
    public Observable<BaseResponse> commitTixina(Map map) {
        return commitChargeTixina(map).<BaseResponse>map(response -> response);
    }

    @Override
    public Observable<BaseResponse<PingtaiBean>> getPingtaiList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPingtaiList(token);
    }

    @Override
    public Observable<BaseResponse<String>> commitChargeTixina(Map params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).accountExchange(params);
    }
}
