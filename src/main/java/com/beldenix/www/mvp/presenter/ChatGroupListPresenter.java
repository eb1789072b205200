/*
 * Loads the chat rooms and groups for a fragment. requestChatRoomAndGroup sends the given token to
 * the model and passes the decoded bean to the view, or shows the failure's getMessage text. The
 * injected Application is not used by the request and is cleared in onDestroy along with the error
 * handler.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.ChatGroupListContract;
import com.beldenix.www.mvp.model.bean.ChatGroupBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 聊天室和群组列表
 */
@FragmentScope
public class ChatGroupListPresenter extends BasePresenter<ChatGroupListContract.Model, ChatGroupListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public ChatGroupListPresenter(ChatGroupListContract.Model model, ChatGroupListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        // Both injected references are released after the base teardown.
        this.mApplication = null;
    }

    /**
     * The token comes from the caller; it is not read from SPUtils here.
     */
    public void requestChatRoomAndGroup(String token) {
        mModel.requestChatRoomAndGroup(token).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatGroupBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatGroupBean> response) {
                        if (response.isSuccess()) {
                            mRootView.requestSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
