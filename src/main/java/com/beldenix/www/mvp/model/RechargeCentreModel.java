/*
 * Backs the recharge centre with three independent calls: an H5 page URL and the recharge menu,
 * both fetched by token, and a reminder list fetched with a parameter map. None of them shares
 * state, so the screen can request them in any order.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.RechargeCentreContract;
import com.beldenix.www.mvp.model.bean.IndexNoticeBean;
import com.beldenix.www.mvp.model.bean.RechargeMenuBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 充值中心
 */
@ActivityScope
public class RechargeCentreModel extends BaseModel implements RechargeCentreContract.Model {

    @Inject
    public RechargeCentreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> getChargeH5Url(String token) {
        // The URL comes back as a String in BaseResponse's data.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getChargeH5Url(token);
    }

    @Override
    public Observable<BaseResponse<List<RechargeMenuBean>>> getRechargeMenu(String token) {
        // The menu arrives as a List of RechargeMenuBean, not as a wrapper bean.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRechargeMenu(token);
    }

    @Override
    public Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(Map<String, Object> map) {
        // Unlike the other two calls, this one takes a map, and it returns IndexNoticeBean.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCompanyAccountRemindPopList(map);
    }
}
