/*
 * Declares a header upload sent as multipart parts, with a View that also exposes its Activity and
 * RxPermissions.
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

public interface SettingContract {
  interface View extends IView {
    /**
     * The Activity and RxPermissions are exposed for permission or picker work done before the
     * upload.
     */
    Activity getActivity();

    RxPermissions getRxPermissions();

    void postHeaderSuccess();
  }

  interface Model extends IModel {
    /**
     * The payload is untyped, so success is reported through a callback with no arguments.
     */
    Observable<BaseResponse> getObservableHeader(List<MultipartBody.Part> parts);
  }
}
