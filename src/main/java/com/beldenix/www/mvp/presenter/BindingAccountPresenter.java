/*
 * Serves the account-binding screen with three independent requests: binding a platform account,
 * listing platforms by token, and buying VIP. Each call passes its input to the matching model
 * method and applies the scheduler transform tied to the view. A successful response then goes to
 * a view callback, and any other response shows its getSubMsg text. The injected application,
 * image loader and app manager are not used by any of these requests and are cleared in onDestroy.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.BindingAccountContract;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;
import com.beldenix.www.mvp.model.bean.PingtaiBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.Map;

import javax.inject.Inject;

/**
 * 绑定游戏账号
 */
@ActivityScope
public class BindingAccountPresenter extends BasePresenter<BindingAccountContract.Model, BindingAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindingAccountPresenter(BindingAccountContract.Model model, BindingAccountContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 绑定平台账号
     */
    public void getBindingPlatformAccount(Map<String, Object> map) {
        // The whole response, not just its data, goes to requestPlatformAccount, because this call
        // is typed as a raw BaseResponse with no payload type.
        mModel.bindingPlatformAccount(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.requestPlatformAccount(response);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 平台列表
     */
    public void getPingtaiList(String token) {
        // The token is handed straight to the model rather than read from SPUtils.
        mModel.getPingtaiList(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PingtaiBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PingtaiBean> response) {
                        if (response.isSuccess()) {
                            // Only the PingtaiBean payload is passed on; the status fields are
                            // dropped after this check.
                            mRootView.getPingtai(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * 购买VIP
     */
    public void requestActivityBuyVip(Map<String, Object> map) {
        mModel.activityBuyVip(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyVIPBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuyVIPBean> response) {
                        if (response.isSuccess()) {
                            // The whole typed response is passed on, so the view receives the
                            // status fields along with the BuyVIPBean data.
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
        // All four injected references are cleared after the base teardown, so none of them is
        // held past the screen's destruction.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
