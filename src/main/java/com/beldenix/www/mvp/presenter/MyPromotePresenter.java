/*
 * Requests the promotion summary for the logged-in user, sending only the stored token. It passes
 * the result to the view, or shows the server's sub-message on failure. Besides the error handler,
 * the presenter holds injected application, image loader and app manager references, which
 * onDestroy clears.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.MyPromoteContract;
import com.beldenix.www.mvp.model.bean.MyPromoteBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 我的推广
 */
@ActivityScope
public class MyPromotePresenter extends BasePresenter<MyPromoteContract.Model, MyPromoteContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyPromotePresenter(MyPromoteContract.Model model, MyPromoteContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 推广详情
     */
    public void promoteList() {
        // Only the token is sent, with no level, page or page size. The paged member-list
        // presenters in this document send those extra keys and use the same MyPromoteBean.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        mModel.promoteList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyPromoteBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyPromoteBean> response) {
                        if (response.isSuccess()) {
                            mRootView.success(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, then the injected references are dropped. Subscribers
        // that were already created keep the error handler they were given.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
