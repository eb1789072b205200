/*
 * Loads the agent description and sends an agent application, both keyed by a token the caller
 * passes in. The description call filters on success and shows getSubMsg on failure. The apply
 * call forwards every response unchanged, so the view alone judges its outcome. Stream errors from
 * both calls go to the injected RxErrorHandler instead of the view.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.AgentDescContract;
import com.beldenix.www.mvp.model.bean.AgentDescBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 代理人说明 / 申请
 */
@ActivityScope
public class AgentDescPresenter extends BasePresenter<AgentDescContract.Model, AgentDescContract.View> {
    /**
     * Handed to both subscribers so that network and parsing errors are handled in one place
     * instead of in onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AgentDescPresenter(AgentDescContract.Model model, AgentDescContract.View rootView) {
        super(model, rootView);
    }

    public void agentGgentDesc(String token) {
        mModel.agentGgentDesc(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<AgentDescBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<AgentDescBean> response) {
                if (response.isSuccess()) {
                    mRootView.getAgentGgentDesc(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /** 结果(成功或失败)都交给页面 */
    public void agentApply(String token) {
        mModel.agentApply(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                // A stream error skips this callback and goes to mErrorHandler, so the view can
                // end up with no answer at all.
                mRootView.getAgentApplySecceed(response);
            }
        });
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
