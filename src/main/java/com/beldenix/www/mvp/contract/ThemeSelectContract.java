/*
 * Pairs one type-list request, taking a raw Map, with a callback for its TypeListBean payload.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.TypeListBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ThemeSelectContract {

  interface View extends IView {
    void getDataSuccess(TypeListBean bean);
  }

  interface Model extends IModel {
    /**
     * The signature is identical to SuperiorContract's type-list method.
     */
    Observable<BaseResponse<TypeListBean>> getObservableTypeList(Map map);
  }
}
