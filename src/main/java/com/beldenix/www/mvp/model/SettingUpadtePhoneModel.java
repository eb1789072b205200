/*
 * Activity-scoped model with three requests: getMobileCode, the same endpoint
 * SettingBindPhoneModel uses; validateMobileCode; and updatePhone. The model holds no state
 * between these calls, so any required order, such as validating before updating, has to be kept
 * by the presenter.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.SettingUpadtePhoneContract;


import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SettingUpadtePhoneModel extends BaseModel implements SettingUpadtePhoneContract.Model {

    @Inject
    public SettingUpadtePhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getObservableCode(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMobileCode(map);
    }

    /**
     * phone, vCode and type are passed by position. Swapping two of them still compiles but sends
     * the wrong values.
     */
    @Override
    public Observable<BaseResponse> getObservableValidateCode(String phone, String vCode, String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).validateMobileCode(phone, vCode, type);
    }

    @Override
    public Observable<BaseResponse> getObservableUpdatePhone(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updatePhone(map);
    }
}
