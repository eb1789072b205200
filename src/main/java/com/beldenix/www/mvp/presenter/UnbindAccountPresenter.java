/*
 * Sends two account requests for the unbind screen. deBindingPlatformAccount uses only the token
 * kept in SPUtils, and requestActivityBuyVip posts a caller-built map. Both run through
 * RxUtils.applySchedulers bound to the view and an ErrorHandleSubscriber backed by mErrorHandler,
 * so thrown errors never reach onNext. Each success callback receives the whole BaseResponse
 * rather than just its data, and each failure shows getSubMsg.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.UnbindAccountContract;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.Map;

import javax.inject.Inject;

/**
 * 解绑游戏账号
 */
@ActivityScope
public class UnbindAccountPresenter extends BasePresenter<UnbindAccountContract.Model, UnbindAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UnbindAccountPresenter(UnbindAccountContract.Model model, UnbindAccountContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 解绑平台账号
     */
    public void deBindingPlatformAccount() {
        // Only the stored token is passed to the model, and the caller supplies nothing else.
        mModel.deBindingPlatformAccount(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The full response goes to getBindingPlatformAccount, so the view can
                            // read the message fields as well as the data.
                            mRootView.getBindingPlatformAccount(response);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 购买VIP(增加解绑次数)
     */
    public void requestActivityBuyVip(Map<String, Object> map) {
        // Unlike deBindingPlatformAccount, this method adds no token, so any token has to be in
        // the caller's map.
        mModel.activityBuyVip(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyVIPBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuyVIPBean> response) {
                        if (response.isSuccess()) {
                            // Here too the whole response, typed with BuyVIPBean, is forwarded
                            // instead of only getData().
                            mRootView.getBuyVIPSuccess(response);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy(), so the base class finishes its teardown before the
        // injected references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
