/*
 * Declares a type-list request and a banner request. Only the TypeListBean result has a View
 * callback.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ActivitysBannerBean;
import com.beldenix.www.mvp.model.bean.TypeListBean;

import io.reactivex.Observable;

import java.util.Map;

public interface SuperiorContract {
  interface View extends IView {
    void getDataSuccess(TypeListBean bean);
  }

  interface Model extends IModel {
    Observable<BaseResponse<TypeListBean>> getObservableTypeList(Map map);

    /**
     * The Model declares this ActivitysBannerBean request, but the View has no callback that takes
     * that type.
     */
    Observable<BaseResponse<ActivitysBannerBean>> getObservableActivitysBanner(String type);
  }
}
