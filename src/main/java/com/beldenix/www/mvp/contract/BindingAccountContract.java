/*
 * Defines a platform account binding screen. The model binds an account from a map, fetches a
 * platform list and buys VIP. The view receives the raw bind response, the list payload and the
 * whole purchase response.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;
import com.beldenix.www.mvp.model.bean.PingtaiBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface BindingAccountContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {

        void requestPlatformAccount(BaseResponse integralDetailBean);

        void getPingtai(PingtaiBean pingtaiBean);

        void getBuyVIPSuccess(BaseResponse<BuyVIPBean> response);

        /**
         * Redeclares the showMessage of IView with the same signature, so implementers still
         * receive a plain message string.
         */
        @Override
        void showMessage(String message);


    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse> bindingPlatformAccount(Map map);

        Observable<BaseResponse<PingtaiBean>> getPingtaiList(String map);

        Observable<BaseResponse<BuyVIPBean>> activityBuyVip(@FieldMap Map<String, Object> map);
    }
}
