/*
 * Pairs a start-picture request with a success callback for its SplashBean and a separate error
 * callback.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.SplashBean;

import io.reactivex.Observable;

import java.util.Map;

public interface SplashContract {
  interface View extends IView {
    /**
     * The error callback takes no message, so the View gets no reason for the failure.
     */
    void splashonError();

    void success(SplashBean url);
  }

  interface Model extends IModel {
    Observable<BaseResponse<SplashBean>> getObserable_startPicture(Map<String,Object> map);
  }
}
