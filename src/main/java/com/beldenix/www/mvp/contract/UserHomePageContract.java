/*
 * Loads a home page bean and switches following on or off. Following and unfollowing are two
 * separate untyped requests, concern and concernCancel, and both can report through the one
 * concernSuccess callback, whose boolean carries the resulting state. Neither request returns a
 * typed payload.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.UserHomePageBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 用户主页
 */
public interface UserHomePageContract {
    interface View extends IView {
        void getUserHomePageSuccess(UserHomePageBean bean);

        /** 关注 / 取消关注成功 */
        void concernSuccess(boolean concerned);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserHomePageBean>> getUserHomePage(Map<String, Object> map);

        Observable<BaseResponse> concern(Map<String, Object> map);

        Observable<BaseResponse> concernCancel(Map<String, Object> map);
    }
}
