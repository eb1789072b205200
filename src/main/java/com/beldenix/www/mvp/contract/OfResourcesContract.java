/*
 * Fetches resource types with a parameter map and passes the TypeListBean payload to the View's
 * single callback.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.TypeListBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 资料大全
 */
public interface OfResourcesContract {
    interface View extends IView {
        void getDataSuccess(TypeListBean typeListBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<TypeListBean>> getTypeList(Map<String, Object> map);
    }
}
