/*
 * Declares the user score request and the activity banner request with their View callbacks. Each
 * Model method takes only a token and emits a BaseResponse whose payload type matches the argument
 * of one View callback.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.UserScoreBean;

import io.reactivex.Observable;

/**
 * 成长/礼品中心: 用户积分, 活动轮播
 */
public interface HandselContract {
    interface View extends IView {
        void getUserScoreSuccess(UserScoreBean bean);

        void getIndexBannerSuccess(IndexBanner indexBanner);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserScoreBean>> getObservableUserScore(String token);

        Observable<BaseResponse<IndexBanner>> activityBanner(String token);
    }
}
