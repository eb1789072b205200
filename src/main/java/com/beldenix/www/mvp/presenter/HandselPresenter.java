/*
 * Fetches two things for one screen, the user's score and an activity banner, and passes each
 * result to the injected view. Each request comes from the model as an observable and goes through
 * RxUtils.applySchedulers with the view. An ErrorHandleSubscriber built on the injected
 * RxErrorHandler consumes it, so stream errors reach that handler, while a refused response shows
 * its message on the view. The four injected fields are set after construction and cleared in
 * onDestroy.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.HandselContract;
import com.beldenix.www.mvp.model.bean.IndexBanner;
import com.beldenix.www.mvp.model.bean.UserScoreBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HandselPresenter extends BasePresenter<HandselContract.Model, HandselContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HandselPresenter(HandselContract.Model model, HandselContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getUserScore(String token){
        mModel.getObservableUserScore(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserScoreBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserScoreBean> response) {
                // A refused score response shows getMessage here, whereas the banner request below
                // shows getSubMsg.
                if (response.isSuccess()){
                    mRootView.getUserScoreSuccess(response.getData());
                }else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * 活动轮播
     */
    public void getIndexBanner(String token) {
        mModel.activityBanner(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndexBanner>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IndexBanner> response) {
                        if (response.isSuccess()) {
                            mRootView.getIndexBannerSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
