/*
 * Fetches the type list for the resources screen using a parameter map built by the caller. It
 * passes the result to the view, or shows the server's sub-message on failure. The injected
 * application, image loader and app manager are held for the screen's lifetime and released in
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
import com.beldenix.www.mvp.contract.OfResourcesContract;
import com.beldenix.www.mvp.model.bean.TypeListBean;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 资料大全
 */
@ActivityScope
public class OfResourcesPresenter extends BasePresenter<OfResourcesContract.Model, OfResourcesContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public OfResourcesPresenter(OfResourcesContract.Model model, OfResourcesContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first, then the references are dropped. Subscribers that were
        // already created keep the error handler passed to them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each call sends the given map unchanged and keeps no state. Repeated calls therefore issue
     * repeated requests, and their replies reach the view in the order they complete.
     */
    public void getTypeList(Map<String, Object> map) {
        mModel.getTypeList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TypeListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TypeListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
