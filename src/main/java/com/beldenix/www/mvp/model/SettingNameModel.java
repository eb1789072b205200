/*
 * Activity-scoped model with two unrelated requests. getObservableUsername returns an untyped
 * response. activityBuyVip passes a String-keyed map and returns typed BuyVIPBean data. Neither
 * method touches local state; each forwards its arguments to CommonService and returns the
 * Observable.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.SettingNameContract;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SettingNameModel extends BaseModel implements SettingNameContract.Model {

    @Inject
    public SettingNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The username and token are passed as two separate arguments in that order, with no null or
     * empty check.
     */
    @Override
    public Observable<BaseResponse> getObservableUsername(String username, String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableUsername(username, token);
    }

    @Override
    public Observable<BaseResponse<BuyVIPBean>> activityBuyVip(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityBuyVip(params);
    }
}
