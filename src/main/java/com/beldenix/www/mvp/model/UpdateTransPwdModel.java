/*
 * Activity-scoped model with one request. It sends a String-keyed map to updatePayPassword on
 * CommonService and returns the untyped BaseResponse Observable. It holds no state and checks none
 * of the map's entries.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.UpdateTransPwdContract;


import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UpdateTransPwdModel extends BaseModel implements UpdateTransPwdContract.Model {

    @Inject
    public UpdateTransPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> updatePayPassword(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updatePayPassword(map);
    }
}
