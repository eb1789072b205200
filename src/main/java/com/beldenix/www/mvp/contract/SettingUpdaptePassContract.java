/*
 * Pairs one password update, sent as a raw Map, with a callback that takes no arguments.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingUpdaptePassContract {
  interface View extends IView {
    void updateSuccess();
  }

  interface Model extends IModel {
    /**
     * The response is untyped, so the View learns only that the call succeeded.
     */
    Observable<BaseResponse> getObservableUpdatePass(Map map);
  }
}
