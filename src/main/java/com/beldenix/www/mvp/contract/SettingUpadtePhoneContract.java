/*
 * Declares requests to get a code, validate it and update the phone number, each returning an
 * untyped BaseResponse.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingUpadtePhoneContract {
  interface View extends IView {
    void getCodeSuccess();

    void getCodeError(String message);

    void validateCodeSuccess();

    /**
     * updateSuccess takes a Map, so the caller must pass the data it sent, because the Model's
     * response is untyped.
     */
    void updateSuccess(Map map);
  }

  interface Model extends IModel {
    Observable<BaseResponse> getObservableCode(Map map);

    /**
     * Validation takes the same three strings as RegistContract's code check.
     */
    Observable<BaseResponse> getObservableValidateCode(String phone, String vCode, String type);

    Observable<BaseResponse> getObservableUpdatePhone(Map map);
  }
}
