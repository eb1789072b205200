/*
 * Declares an activity-index request keyed by a token and a banner request keyed by a type string.
 * Each payload type, ActivityIndexBean or IndexBanner, matches one View callback.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.activity.ActivityIndexBean;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface ShowActivityCenterContract {
  interface View extends IView {
    void getActivityIndex(ActivityIndexBean bean);

    void getIndexBannerSuccess(IndexBanner bean);
  }

  interface Model extends IModel {
    /**
     * The token is the only input here; the banner request uses a separate type string.
     */
    Observable<BaseResponse<ActivityIndexBean>> activityIndex(@Field("token") String token);

    Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String type);
  }
}
