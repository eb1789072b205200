/*
 * Declares a pay-code upload sent as multipart parts, with a View that exposes its Activity and
 * RxPermissions. Its members have the same signatures as UpdateMoneyCodeContract's.
 */
package com.beldenix.www.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface SettingMoneyCodeContract {
  interface View extends IView {
    Activity getActivity();

    RxPermissions getRxPermissions();

    void getDataSuceess();
  }

  interface Model extends IModel {
    /**
     * The response is untyped, so getDataSuceess carries no data.
     */
    Observable<BaseResponse> getObservablePayCode(List<MultipartBody.Part> parts);
  }
}
