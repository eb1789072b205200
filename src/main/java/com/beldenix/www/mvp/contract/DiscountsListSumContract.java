/*
 * MVP contract for a list load: discountList needs only a token and emits a BaseResponse wrapping
 * a List of MyDiscountsListBean, which success receives.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.MyDiscountsListBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 优惠活动
 */
public interface DiscountsListSumContract {
    interface View extends IView {
        void success(List<MyDiscountsListBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MyDiscountsListBean>>> discountList(String token);
    }
}
