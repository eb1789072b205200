/*
 * Fragment-scoped model with three requests on CommonService. One returns a list of recharge
 * configurations. The other two both return RechargeOnlineBean and differ only in the service
 * method they call, getRechargeOnlineUrl or getRechargeOnlineUrl0. Choosing between them is left
 * to the presenter.
 */
package com.beldenix.www.mvp.model;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.SubOnlineRechargeContract;
import com.beldenix.www.mvp.model.bean.OnlineRechargeListBean;
import com.beldenix.www.mvp.model.bean.activity.RechargeOnlineBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 在线充值
 */
@FragmentScope
public class SubOnlineRechargeModel extends BaseModel implements SubOnlineRechargeContract.Model {
    @Inject
    public SubOnlineRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<RechargeOnlineBean>> getRechargeOnlineUrl(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRechargeOnlineUrl(map);
    }

    @Override
    public Observable<BaseResponse<RechargeOnlineBean>> getRechargeOnlineUrl0(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRechargeOnlineUrl0(map);
    }

    /**
     * Returns the configurations as a list of OnlineRechargeListBean, which may be empty. The map
     * is forwarded without changes.
     */
    @Override
    public Observable<BaseResponse<List<OnlineRechargeListBean>>> listRechargeOnlineConfig(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listRechargeOnlineConfig(map);
    }
}
