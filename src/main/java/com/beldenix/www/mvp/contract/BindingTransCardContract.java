/*
 * Links a card-binding view to a model whose setMyBindingCard call sends a field map and returns
 * an untyped BaseResponse; the view's callback receives a message String.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface BindingTransCardContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        void getMyBindingCardSuccess(String message);

    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> setMyBindingCard(@FieldMap Map<String, Object> map);
    }
}
