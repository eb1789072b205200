/*
 * Drives the activity center screen. Each public method takes a token and asks the model for one
 * request. It runs that request through RxUtils.applySchedulers with the view and reports the
 * result back to the view. A failed response that still reaches onNext is shown through
 * showMessage with the server message, except in the banner call, which ignores it. Stream errors
 * go to the injected RxErrorHandler through ErrorHandleSubscriber. The methods share no state and
 * can run in any order, but each needs the handler that onDestroy clears.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.ActivityCenterContract;
import com.beldenix.www.mvp.model.bean.ActivitysBannerBean;
import com.beldenix.www.mvp.model.bean.ActivitysCenterBean;
import com.beldenix.www.mvp.model.bean.MyQrCodeBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 活动中心(旧): 活动状态, 轮播, 邀请二维码和各项红包领取
 */
@ActivityScope
public class ActivityCenterPresenter extends BasePresenter<ActivityCenterContract.Model, ActivityCenterContract.View> {
    /**
     * Receives stream errors through each ErrorHandleSubscriber, so onNext only sees responses
     * that actually arrived.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ActivityCenterPresenter(ActivityCenterContract.Model model, ActivityCenterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base cleanup so the presenter drops them
        // once destroyed. Any request started after this would hand a null handler to its
        // subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getActivitysIndex(String token) {
        mModel.getObservableActivityIndex(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ActivitysCenterBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ActivitysCenterBean> response) {
                if (response.isSuccess()) {
                    mRootView.getActivitysIndexSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    public void getActivitysBanner(String token) {
        mModel.getObservableActivitysBanner(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ActivitysBannerBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ActivitysBannerBean> response) {
                // A failed banner response is dropped, so the view gets neither a callback nor a
                // message.
                if (response.isSuccess()) {
                    mRootView.getActivitysBannerSuccess(response.getData());
                }
            }
        });
    }

    public void getMyQrCode(String token) {
        mModel.getObserableMyQrCode(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<MyQrCodeBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<MyQrCodeBean> response) {
                if (response.isSuccess()) {
                    mRootView.getMyQrCodeSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * 新手注册红包
     */
    public void receiveRegisterRedPacket(String token) {
        // The response has no typed data, so success is passed on as a bare callback.
        mModel.getObserableRegisterRedPacket(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.receiveRegisterRedPacketSuccess();
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * 分享红包: 领取后隐藏分享一栏
     */
    public void receiveShareRedPacket(String token) {
        mModel.getObservableShareRedPacket(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    // Success calls getInviteRedPacketSuccess and then shows a fixed success text.
                    // Of the claim methods here, only this one adds its own message.
                    mRootView.getInviteRedPacketSuccess();
                    mRootView.showMessage("领取成功");
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * 补填邀请码红包
     */
    public void receiveFillInviteCodeRedPacket(String token) {
        mModel.getObserableFillInviteCodeRedPacket(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    // Only success triggers the view callback. A failure only shows the server
                    // message, so any retry has to be started from the view.
                    mRootView.fillInviteCodeRedPacketSuccess();
                } else {
                    mRootView.showMessage(response.getMessage());
                }
            }
        });
    }
}
