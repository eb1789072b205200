/*
 * Declares a token-based unbinding request and a VIP-purchase request. The View receives the whole
 * BaseResponse for each.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface UnbindAccountContract {
  interface View extends IView {
    /**
     * The parameter is a raw BaseResponse, so any payload it carries is untyped.
     */
    void getBindingPlatformAccount(BaseResponse message);
    void getBuyVIPSuccess(BaseResponse<BuyVIPBean> response);
  }

  interface Model extends IModel {
    /**
     * The token is the only input to the unbinding request.
     */
    Observable<BaseResponse> deBindingPlatformAccount(String token);
    Observable<BaseResponse<BuyVIPBean>> activityBuyVip(@FieldMap Map<String, Object> params);
  }
}
