/*
 * Declares a request for a verification code and a phone-binding request. Both take raw Maps and
 * return untyped BaseResponse.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingBindPhoneContract {
  interface View extends IView {
    void getCodeSuccess();

    /**
     * Errors from the code request get their own callback with a message; commit failures have
     * none here.
     */
    void getCodeError(String message);

    void commitSuccess();
  }

  interface Model extends IModel {
    Observable<BaseResponse> getObservableCode(Map map);

    Observable<BaseResponse> getObservableBindPhone(Map map);
  }
}
