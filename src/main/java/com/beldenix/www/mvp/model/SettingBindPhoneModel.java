/*
 * Activity-scoped model with two requests that both take a raw map: getMobileCode for a
 * verification code and bindPhone for the binding itself. Both return an untyped BaseResponse
 * Observable. The model keeps no state between the two calls, so it does not enforce which one
 * runs first; the presenter decides the order.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.SettingBindPhoneContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 绑定手机号
 */
@ActivityScope
public class SettingBindPhoneModel extends BaseModel implements SettingBindPhoneContract.Model {

    @Inject
    public SettingBindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getObservableCode(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMobileCode(map);
    }

    @Override
    public Observable<BaseResponse> getObservableBindPhone(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bindPhone(map);
    }
}
