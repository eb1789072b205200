/*
 * Requests the splash image and tells the view when it cannot be used. startPicture sends an empty
 * parameter map. The view's success receives the SplashBean only when the response succeeds and
 * its data is non-null. Every other outcome, whether an unsuccessful response, a null payload or a
 * stream error, ends in splashonError.
 */
package com.beldenix.www.mvp.presenter;

import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.SplashContract;
import com.beldenix.www.mvp.model.bean.SplashBean;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 启动页: 取启动图, 失败时交给页面切换线路
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    /**
     * Injected after construction and given to the splash request's subscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    public void startPicture(Context context) {
        // An empty map, so this presenter adds no token or other fields to the request.
        mModel.getObserable_startPicture(new HashMap<>())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SplashBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SplashBean> response) {
                        // Data is checked for null as well, so success never receives null; a
                        // successful response with no data is treated as a failure.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.success(response.getData());
                        } else {
                            mRootView.splashonError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the error handler process the throwable first. The
                        // view is then told as well, so a stream error and a bad response end in
                        // the same callback.
                        super.onError(t);
                        // Guards against mRootView already being null when the error arrives.
                        if (mRootView != null) {
                            mRootView.splashonError();
                        }
                    }
                });
    }
}
