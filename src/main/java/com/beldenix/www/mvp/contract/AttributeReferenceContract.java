/*
 * Pairs a view with a model whose getObservableCodeHistoryList call takes a raw parameter Map. It
 * returns an AttributeReferenceBean in a BaseResponse, which is passed on to getDataSuccess.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.AttributeReferenceBean;

import io.reactivex.Observable;

import java.util.Map;

public interface AttributeReferenceContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        void getDataSuccess(AttributeReferenceBean bean);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<AttributeReferenceBean>> getObservableCodeHistoryList(Map map);
    }
}
