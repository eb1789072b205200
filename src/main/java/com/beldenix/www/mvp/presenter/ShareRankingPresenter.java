/*
 * Fetches the share ranking and hands it to the view. The request uses the token read from SPUtils
 * at call time and runs through the model with schedulers bound to the view. On success a
 * ShareRankingBean goes to success; otherwise getSubMsg goes to showMessage.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.ShareRankingContract;
import com.beldenix.www.mvp.model.bean.ShareRankingBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import javax.inject.Inject;

/**
 * 分享排行榜
 */
@ActivityScope
public class ShareRankingPresenter extends BasePresenter<ShareRankingContract.Model, ShareRankingContract.View> {
    /**
     * Injected after construction; ImageLoader, AppManager and Application are injected with it
     * and all four are released in onDestroy.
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
    public ShareRankingPresenter(ShareRankingContract.Model model, ShareRankingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 分享排行榜
     */
    public void getObserable_ShareRanking() {
        // The token is read when the request is built, not when the presenter is created.
        mModel.getObserable_ShareRanking(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareRankingBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareRankingBean> response) {
                        if (response.isSuccess()) {
                            mRootView.success(response.getData());
                        } else {
                            // Failure text comes from getSubMsg, not getMessage.
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the presenter drops these references once the activity
        // scope ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
