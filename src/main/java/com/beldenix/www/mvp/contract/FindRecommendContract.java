/*
 * Pairs a View callback with a Model request for the recommended discovery feed: the Model emits a
 * FindFragmentBean wrapped in BaseResponse, and the View takes that same bean type.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.FindFragmentBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 发现-推荐
 */
public interface FindRecommendContract {
    interface View extends IView {
        void getDataSuccess(FindFragmentBean findFragmentBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<FindFragmentBean>> getFindData(Map<String, Object> map);
    }
}
