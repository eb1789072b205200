/*
 * Declares a username update and a VIP-purchase request. The update returns an untyped
 * BaseResponse, and the purchase returns a BaseResponse<BuyVIPBean>.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface SettingNameContract {
  interface View extends IView {
    void updateSuccess(String username);

    /**
     * The View takes the whole BaseResponse, not just the bean, so it can read the response
     * wrapper as well as the BuyVIPBean.
     */
    void getBuyVIPSuccess(BaseResponse<BuyVIPBean> response);
  }

  interface Model extends IModel {
    /**
     * The username and token are passed as two separate strings rather than in a map.
     */
    Observable<BaseResponse> getObservableUsername(String username, String token);

    Observable<BaseResponse<BuyVIPBean>> activityBuyVip(@FieldMap Map<String, Object> params);
  }
}
