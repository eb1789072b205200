/*
 * Backs the login dialog fragment with a single request that asks the service for a mobile
 * verification code, passing the caller's map through unchanged.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.LoginSubmoduleDialogContract;


import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class LoginSubmoduleDialogModel extends BaseModel implements LoginSubmoduleDialogContract.Model {

    @Inject
    public LoginSubmoduleDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The result is a raw BaseResponse, so any payload is untyped; the map is not validated here.
     */
    @Override
    public Observable<BaseResponse> getMobileCode(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMobileCode(map);
    }
}
