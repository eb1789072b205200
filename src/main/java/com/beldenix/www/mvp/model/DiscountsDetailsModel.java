/*
 * Six CommonService calls feed one detail screen, and all of them return DiscountsDetailBean.
 * Three are token-only pay guides named CG, GB and Go. The other three take a map: a Go pay guide,
 * a market help article and a discount activity detail. Because every call yields the same bean
 * type, the presenter can handle any of the results the same way.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.DiscountsDetailsContract;
import com.beldenix.www.mvp.model.bean.DiscountsDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DiscountsDetailsModel extends BaseModel implements DiscountsDetailsContract.Model {

    @Inject
    public DiscountsDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DiscountsDetailBean>> chargeCGPayguide(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).chargeCGPayguide(token);
    }

    @Override
    public Observable<BaseResponse<DiscountsDetailBean>> chargeGBPayguide(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).chargeGBPayguide(token);
    }

    @Override
    public Observable<BaseResponse<DiscountsDetailBean>> chargeGoPayguide(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).chargeGoPayguide(token);
    }

    @Override
    public Observable<BaseResponse<DiscountsDetailBean>> getGoPayguide(Map<String, Object> map) {
        // getGoPayguide differs from chargeGoPayguide in taking a map rather than only a token,
        // and it calls a separate endpoint.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGoPayguide(map);
    }

    @Override
    public Observable<BaseResponse<DiscountsDetailBean>> getArticleMarketHelpDetail(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleMarketHelpDetail(map);
    }

    @Override
    public Observable<BaseResponse<DiscountsDetailBean>> discountActivityDetail(Map<String, Object> map) {
        // As with the other map-based calls here, the map is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).discountActivityDetail(map);
    }
}
