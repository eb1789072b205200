/*
 * Loads the activity center's header and its banner. Both requests take only a token, and each
 * payload type matches one View callback: getActivityIndex or getIndexBannerSuccess.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.activity.ActivityIndexBean;

import io.reactivex.Observable;

/**
 * 活动中心
 */
public interface MyActivityCenterContract {

    interface View extends IView {
        void getActivityIndex(ActivityIndexBean activityIndexBean);

        void getIndexBannerSuccess(IndexBanner indexBanner);
    }

    interface Model extends IModel {
        //活动中心头部信息
        Observable<BaseResponse<ActivityIndexBean>> activityIndex(String token);

        //活动中心轮播
        Observable<BaseResponse<IndexBanner>> activityBanner(String token);
    }
}
