/*
 * Loads the conversation overview for the chat list page with one request that uses the caller's
 * token. When isSuccess() holds, the ChatMessagesOverviewBean goes to reqDataSuccess; otherwise
 * the server message goes to showMessage. Errors from the request go to the injected
 * RxErrorHandler, and onDestroy drops the injected references after base teardown.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.ChattingPageContract;
import com.beldenix.www.mvp.model.bean.ChatMessagesOverviewBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 会话列表: 各聊天室最后一条消息和未读数
 */
@FragmentScope
public class ChattingPagePresenter extends BasePresenter<ChattingPageContract.Model, ChattingPageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public ChattingPagePresenter(ChattingPageContract.Model model, ChattingPageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * Each call issues a fresh request and nothing is cached, so calling it again refetches the
     * whole overview.
     */
    public void requestOverviewMessage(String token) {
        mModel.getMessageOverview(token).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatMessagesOverviewBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatMessagesOverviewBean> response) {
                        // The overview bean is handed over as returned, including a null data
                        // field on success.
                        if (response.isSuccess()) {
                            mRootView.reqDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
