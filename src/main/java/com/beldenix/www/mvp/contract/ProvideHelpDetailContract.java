/*
 * A single token-only request: the Model returns the list of detail beans wrapped in BaseResponse,
 * and the View callback takes the bare list.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.activity.ProvideHelpDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 助力明细
 */
public interface ProvideHelpDetailContract {
    interface View extends IView {
        void getProvideHelpDetailSucceed(List<ProvideHelpDetailBean> provideHelpDetailBeans);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ProvideHelpDetailBean>>> provideHelpDetail(String token);
    }
}
