/*
 * MVP contract for a single request: the model turns a parameter map into an Observable of
 * BaseResponse<BrokenLineBean>, and getDataSuccess takes the unwrapped bean.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.BrokenLineBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 正码/特码历史
 */
public interface BrokenLineContract {
    interface View extends IView {
        void getDataSuccess(BrokenLineBean bean);
    }

    interface Model extends IModel {
        /**
         * Parameters travel as an untyped map, so the caller chooses the keys and the compiler
         * does not check them.
         */
        Observable<BaseResponse<BrokenLineBean>> getCodeHistoryList(Map<String, Object> map);
    }
}
