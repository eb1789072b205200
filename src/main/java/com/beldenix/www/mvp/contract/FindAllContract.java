/*
 * MVP contract for a list: getFindData turns a parameter map into BaseResponse<FindFragmentBean>,
 * and getDataSuccess receives the bean together with a boolean flag.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.FindFragmentBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 发现-散料列表
 */
public interface FindAllContract {
    interface View extends IView {
        /**
         * The boolean is handed back unchanged so the view can tell which kind of load produced
         * the bean.
         */
        void getDataSuccess(FindFragmentBean findFragmentBean, boolean isLoadH);
    }

    interface Model extends IModel {
        Observable<BaseResponse<FindFragmentBean>> getFindData(Map<String, Object> map);
    }
}
