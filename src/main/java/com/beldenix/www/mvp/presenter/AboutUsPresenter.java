/*
 * Loads about-page data from the model and passes it to the view. Each request runs the model's
 * observable through RxUtils.applySchedulers with the view. It then subscribes with an
 * ErrorHandleSubscriber built on the injected error handler, which receives stream errors. In
 * onNext, a successful response's data goes to a view callback and a failed one's message goes to
 * showMessage. The four injected fields are set after construction and nulled in onDestroy.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.AboutUsContract;
import com.beldenix.www.mvp.model.bean.AboutBean;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown, then drops the injected references. Each subscriber captures
     * mErrorHandler when it is built, so the field must already be injected when a request method
     * is called.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * flag is passed to the model unchanged. On success the AboutBean payload goes to
     * getDataSuccess.
     */
    public void getAboutData(String flag) {

        mModel.getObservableAbout(flag)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AboutBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<AboutBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDataSuccess( response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }

                    }
                });
    }

    /**
     * Follows the same flow as getAboutData, but the payload is a string-to-string map. The token
     * comes from the caller instead of from stored preferences.
     */
    public void getMyAboutUsData(String token) {

        mModel.getMyAboutUsData(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<Map<String, String>> response) {
                        if (response.isSuccess()) {
                            mRootView.getMyAboutUsDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }

                    }
                });
    }
}
