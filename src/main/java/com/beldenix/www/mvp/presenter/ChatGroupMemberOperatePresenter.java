/*
 * Handles a group's member screen with three separate requests: loading the member detail,
 * deleting members, and exiting or dismissing the group. Each passes its input to the matching
 * model call and reports success through its own view callback. A failed member load goes to
 * onRequestFailure with both message and code, while a failed delete or exit only shows the
 * message. Stream errors are handled by the injected RxErrorHandler, and the Application field is
 * only cleared on destroy.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.ChatGroupMemberOperateContract;
import com.beldenix.www.mvp.model.bean.ChatRoomDetailBean;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 群组成员: 列表、删除成员、退出或解散
 */
@ActivityScope
public class ChatGroupMemberOperatePresenter extends BasePresenter<ChatGroupMemberOperateContract.Model, ChatGroupMemberOperateContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public ChatGroupMemberOperatePresenter(ChatGroupMemberOperateContract.Model model, ChatGroupMemberOperateContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * token and chatRoomId go straight to the model; nothing is added or read from SPUtils.
     */
    public void requestGroupMember(String token, int chatRoomId) {
        mModel.requestGroupMember(token, chatRoomId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatRoomDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatRoomDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.onRequestSuccess(response.getData());
                        } else {
                            // The response code is passed along with the message, giving the view
                            // more than text to act on.
                            mRootView.onRequestFailure(response.getMessage(), response.getCode());
                        }
                    }
                });
    }

    /**
     * The caller's map is forwarded untouched, so it must already hold whatever the delete request
     * needs.
     */
    public void deleteMemberFromGroup(Map<String, Object> map) {
        mModel.deleteMemberFromGroup(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The success callback carries no data from the response.
                            mRootView.onDeleteSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * One request covers both exiting and dismissing; which of the two happens is not decided in
     * this method.
     */
    public void exitOrDismissGroup(String token, int chatRoomId) {
        mModel.exitOrDismissGroup(token, chatRoomId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onExitSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
