/*
 * One update request built from an object map. The untyped BaseResponse has no payload, so the
 * View only learns that the update succeeded.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;


import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 修改提现密码
 */
public interface UpdateTransPwdContract {
    interface View extends IView {
        void updateSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> updatePayPassword(Map<String, Object> map);
    }
}
