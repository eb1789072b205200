/*
 * Covers registration: a verification-code request, a code check, a multipart registration upload
 * and a WXLogin request. Registration and WXLogin both yield a LoginBean, and the two code calls
 * use an untyped BaseResponse.
 */
package com.beldenix.www.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.LoginBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface RegistContract {
  interface View extends IView {
    /**
     * The View supplies its Activity and an RxPermissions instance so that code holding only this
     * contract can request runtime permissions.
     */
    Activity getActivity();

    RxPermissions getRxPermissions();

    void getCodeError(String message);

    void getCodeSuccess();

    void validateCodeSuccess();

    void registSuccess(LoginBean bean);

    void WXLoginSuccess(LoginBean bean);
  }

  interface Model extends IModel {
    /**
     * Registration data goes as a list of multipart parts rather than a field map.
     */
    Observable<BaseResponse<LoginBean>> getObservableRegist(List<MultipartBody.Part> parts);

    Observable<BaseResponse> getObservableCode(Map map);

    /**
     * Validation takes phone, code and a type string as separate arguments, while requesting a
     * code takes a raw Map.
     */
    Observable<BaseResponse> getObservableValidateCode(String phone, String vCode, String type);

    Observable<BaseResponse<LoginBean>> getObservableWXLogin(Map map);
  }
}
