/*
 * Drives the daily-help screen: it fetches the current user's help status, looks up a user and
 * submits help, each as one network call through the model. Every call takes the same path. The
 * model's observable is composed with the project's scheduler transformer for this view, then an
 * ErrorHandleSubscriber passes a successful response to a view callback and any other response to
 * showMessage, while errors thrown by the stream go to the injected RxErrorHandler. The presenter
 * keeps no state between calls.
 */
package com.beldenix.www.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.contract.ProvideHelpContract;
import com.beldenix.www.mvp.model.bean.activity.HelpUserBean;
import com.beldenix.www.mvp.model.bean.activity.DailyHelpSearchBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 每日助力
 */
@ActivityScope
public class ProvideHelpPresenter extends BasePresenter<ProvideHelpContract.Model, ProvideHelpContract.View> {
    /**
     * Injected after construction and handed to each request's subscriber, so requests must start
     * before onDestroy clears it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ProvideHelpPresenter(ProvideHelpContract.Model model, ProvideHelpContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reads the saved login token from SPUtils on every call, so a token stored after sign-in is
     * used without recreating the presenter.
     */
    public void requestDailyHelpSearch() {
        mModel.dailyHelpSearch(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DailyHelpSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DailyHelpSearchBean> response) {
                        // isSuccess picks the branch. A failed business response still arrives in
                        // onNext; only errors thrown by the stream reach the error handler.
                        if (response.isSuccess()) {
                            mRootView.getDailyHelpSearchSucceed(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The caller builds the whole request map, including any token, and the presenter adds nothing
     * to it.
     */
    public void requestDailyHelpUserFind(Map<String, String> map) {
        mModel.dailyHelpUserFind(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HelpUserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HelpUserBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDailyHelpUserFindSucceed(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The response is a raw BaseResponse with no typed payload, so on success the view gets the
     * server's message text rather than data.
     */
    public void requestDailyHelpProvideHelp(Map<String, Object> map) {
        mModel.dailyHelpProvideHelp(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getDailyHelpProvideHelpSucceed(response.getMessage());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * super.onDestroy() runs first so the base class can do its own cleanup, and then the handler
     * reference is dropped. Subscribers created earlier keep the handler they were given.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
