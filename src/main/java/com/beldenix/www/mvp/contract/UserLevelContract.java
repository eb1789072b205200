/*
 * A single token-only request: the Model wraps the level bean in BaseResponse, and the success
 * callback receives the bean alone.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.UserLevelBean;


import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 用户等级
 */
public interface UserLevelContract {
    interface View extends IView {
        void success(UserLevelBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserLevelBean>> userLevel(String token);
    }
}
