/*
 * Backs the send-red-packet screen with two independent requests: one fetches the default limits
 * and constants for the form, the other sends a packet. Both go through the model, the shared
 * schedulers bound to the view, and an ErrorHandleSubscriber built with mErrorHandler. A
 * successful limits response gives a RecordsConstantBean to getDefaultSuccess. A successful send
 * gives one ChatMessageListBean.ListBean to sendSuccess. Any unsuccessful response shows the
 * server message instead.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.SendRecordsContract;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;
import com.beldenix.www.mvp.model.bean.RecordsConstantBean;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 发红包: 限额和发送
 */
@ActivityScope
public class SendRecordsPresenter extends BasePresenter<SendRecordsContract.Model, SendRecordsContract.View> {
    /**
     * Injected after construction and shared by both request subscribers.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public SendRecordsPresenter(SendRecordsContract.Model model, SendRecordsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * The token is used as passed rather than read from storage here, so the caller decides which
     * session the defaults are fetched for.
     */
    public void getDedaultRecord(String token) {
        mModel.getObservabletDedaultRecord(token).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecordsConstantBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecordsConstantBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDefaultSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The map reaches the model unchanged. Limits fetched by getDedaultRecord are not applied
     * here, so any check against them belongs to the caller.
     */
    public void sendRecord(Map map) {
        mModel.getObservableSendRecord(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatMessageListBean.ListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatMessageListBean.ListBean> response) {
                        if (response.isSuccess()) {
                            // Data is typed as a single ChatMessageListBean.ListBean, the one item
                            // produced by this send, not a list.
                            mRootView.sendSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
