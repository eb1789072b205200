/*
 * Fetches promotion data with a parameter map and passes the MyPromoteBean payload to the View
 * without a paging flag.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.MyPromoteBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 我的推广
 */
public interface MyPromoteContract {
    interface View extends IView {
        void success(MyPromoteBean resultData);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MyPromoteBean>> promoteList(Map<String, Object> map);
    }
}
