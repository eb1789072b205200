/*
 * Loads a user's home page data and toggles following that user. getUserHomePage forwards the
 * caller's map and passes the UserHomePageBean to the view on success. concern uses its boolean to
 * choose between the model's concern and concernCancel requests, and reports the same boolean back
 * on success, so the view can set its follow state without another load. Both requests run through
 * RxUtils.applySchedulers bound to the view, send stream errors to mErrorHandler, and show
 * getSubMsg on a failed response.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.UserHomePageContract;
import com.beldenix.www.mvp.model.bean.UserHomePageBean;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 用户主页: 资料 / 关注
 */
@ActivityScope
public class UserHomePagePresenter extends BasePresenter<UserHomePageContract.Model, UserHomePageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UserHomePagePresenter(UserHomePageContract.Model model, UserHomePageContract.View rootView) {
        super(model, rootView);
    }

    public void getUserHomePage(Map<String, Object> map) {
        // The map is sent unchanged, and this method adds no token of its own.
        mModel.getUserHomePage(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserHomePageBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserHomePageBean> response) {
                if (response.isSuccess()) {
                    mRootView.getUserHomePageSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /** concern 为 true 时关注, false 时取消关注 */
    public void concern(Map<String, Object> map, boolean concern) {
        (concern ? mModel.concern(map) : mModel.concernCancel(map)).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            // Example: concern(map, true) subscribes to mModel.concern and on success calls
            // concernSuccess(true), while concern(map, false) uses concernCancel and reports
            // false. The same map serves both requests.
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    // The subscriber can capture the enclosing concern parameter because it is
                    // never reassigned.
                    mRootView.concernSuccess(concern);
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are dropped only after super.onDestroy() has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
