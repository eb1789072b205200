package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.mvp.contract.WithdrawalOptionContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

/**
 * 提现方式
 */
@ActivityScope
public class WithdrawalOptionPresenter extends BasePresenter<WithdrawalOptionContract.Model, WithdrawalOptionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WithdrawalOptionPresenter(WithdrawalOptionContract.Model model, WithdrawalOptionContract.View rootView) {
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
}
