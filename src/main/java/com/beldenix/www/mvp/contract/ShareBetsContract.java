/*
 * Declares a share-order submission with an untyped response and a share-list request returning a
 * List<MyShareBetsBean>.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.MyShareBetsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface ShareBetsContract {
  interface View extends IView {
    /**
     * This callback has no arguments because getGmaeShareOrder returns an untyped BaseResponse.
     */
    void getGmaeShareOrderSuccess();

    void getShareOrderListSuccess(List<MyShareBetsBean> list);
  }

  interface Model extends IModel {
    Observable<BaseResponse> getGmaeShareOrder(@FieldMap Map<String,Object> map);

    /**
     * The View receives the list directly, matching the BaseResponse payload type.
     */
    Observable<BaseResponse<List<MyShareBetsBean>>> getShareOrderList(@FieldMap Map<String,Object> map);
  }
}
