/*
 * Covers sign-up with four independent calls: a multipart registration, a request for a mobile
 * code, validation of that code, and a WX login. Registration and WX login both return LoginBean.
 * The model keeps no state, so the order (request code, validate, then register) is up to the
 * caller.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.RegistContract;
import com.beldenix.www.mvp.model.bean.LoginBean;
import okhttp3.MultipartBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 注册
 */
@ActivityScope
public class RegistModel extends BaseModel implements RegistContract.Model {

    @Inject
    public RegistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> getObservableRegist(List<MultipartBody.Part> parts) {
        // Registration is multipart, so every field must already be a MultipartBody.Part. The
        // result is a LoginBean, as with getObservableWXLogin.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).regist(parts);
    }

    @Override
    public Observable<BaseResponse> getObservableCode(Map map) {
        // The parameter is a raw Map, and the reply is a raw BaseResponse with no typed data.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMobileCode(map);
    }

    @Override
    public Observable<BaseResponse> getObservableValidateCode(String phone, String vCode, String type) {
        // This is the only call that passes separate string arguments instead of a map or parts,
        // and it forwards phone, vCode and type in that order.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).validateMobileCode(phone, vCode, type);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> getObservableWXLogin(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wxLogin(map);
    }
}
