/*
 * MVP contract for a single request: getDetailsRedBean sends a parameter map and emits
 * BaseResponse<DetailsRedBean>, which getDataSuccess receives unwrapped.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.DetailsRedBean;
import io.reactivex.Observable;
import java.util.Map;

/**
 * 红包详情
 */
public interface DetailsRedEnvelopeContract {
    interface View extends IView {
        void getDataSuccess(DetailsRedBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<DetailsRedBean>> getDetailsRedBean(Map<String, Object> map);
    }
}
