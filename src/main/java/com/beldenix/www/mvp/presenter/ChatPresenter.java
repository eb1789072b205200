/*
 * Drives the chat room screen. Each public method fires one request on the model, runs it through
 * RxUtils.applySchedulers bound to the view, and passes the unwrapped data to a matching view
 * callback. When isSuccess() is false, most methods show the server message through showMessage.
 * Read receipts and red-envelope grabs report the outcome differently. Errors from the request
 * itself go to the injected RxErrorHandler through ErrorHandleSubscriber. The methods share no
 * state, so callers may issue them in any order. The token is either passed in by the caller or
 * read from SPUtils under the key "token".
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.utils.RxUtils;
import com.beldenix.www.mvp.contract.ChatContract;
import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;
import com.beldenix.www.mvp.model.bean.ChatNoticeBean;
import com.beldenix.www.mvp.model.bean.ChatWebsiteBean;
import com.orhanobut.dialogplus.DialogPlus;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 聊天室
 */
@ActivityScope
public class ChatPresenter extends BasePresenter<ChatContract.Model, ChatContract.View> {
    /**
     * Every subscriber in this class is built with this handler, so it receives their onError
     * calls. It is set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    /**
     * Dagger builds this presenter with the model and view for the activity scope. The base class
     * keeps them as mModel and mRootView, which every request method below uses.
     */
    @Inject
    public ChatPresenter(ChatContract.Model model, ChatContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. Then the injected references are dropped, so the presenter
        // holds nothing once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * Loads chat history. The map goes to the model unchanged, so the caller supplies every
     * request parameter, including the token.
     */
    public void getChatMessageList(Map<String, Object> map) {
        mModel.getChatMessageList(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatMessageListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatMessageListBean> response) {
                        // A server-side failure is not an Rx error: the body still arrives through
                        // onNext, and only isSuccess() tells the two apart. That is why the
                        // message text is shown here and not in the error handler.
                        if (response.isSuccess()) {
                            mRootView.getMessageSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the room notice for the given token and passes the bean to getChatNoticeSuccess.
     */
    public void getChatNoticeList(String token) {
        mModel.getChatNoticeList(token).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatNoticeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatNoticeBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getChatNoticeSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the room's website data for the given token and passes the bean to
     * getWebsiteDataSuccess.
     */
    public void getChatWebsiteData(String token) {
        mModel.getChatWebsiteData(token).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatWebsiteBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatWebsiteBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getWebsiteDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends a text message with the caller's map. On success the server returns one
     * ChatMessageListBean.ListBean, the same item type used in the history list.
     */
    public void sendChatText(Map<String, Object> map) {
        mModel.sendChatText(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatMessageListBean.ListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatMessageListBean.ListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.sendTextSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Uploads the image parts as a multipart request. A successful reply carries one message item,
     * as in sendChatText, and goes to sendChatImageSuccess.
     */
    public void postImage(List<MultipartBody.Part> parts) {
        mModel.postImage(parts).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatMessageListBean.ListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatMessageListBean.ListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.sendChatImageSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 新消息的已读回执
     */
    public void confirmHasRead(int chatRoomId, int recordId) {
        // The token comes from SPUtils, not from the caller. The raw BaseResponse type is used
        // because no payload is read, only isSuccess().
        mModel.confirmHasRead(SPUtils.getInstance().getString("token"), chatRoomId, recordId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A failed receipt leaves the view untouched, so onReadSuccess fires only
                        // when the server confirms the read.
                        if (response.isSuccess()) {
                            mRootView.onReadSuccess();
                        } else {
                            // 已读回执失败不提示
                        }
                    }
                });
    }

    /**
     * 入群邀请: status 1 同意, 2 拒绝
     */
    public void processInvite(int chatRoomId, int recordId, int status, int position) {
        // The request body is built here. status is sent unchanged, so any value other than 1 or 2
        // reaches the server as it is.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("chatRoomId", chatRoomId);
        map.put("recordId", recordId);
        map.put("status", status);
        mModel.processInvite(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // status == 1 becomes the accepted flag; for example, status 2 gives
                            // false. position is passed back untouched so the view can find the
                            // item the invite came from.
                            mRootView.onProcessInviteSuccess(status == 1, position);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 抢红包: 抢到为 true; 已抢完或已抢过为 false. 结果到来时关掉红包弹窗
     */
    public void grabRedEnvelope(Map<String, Object> map, DialogPlus dialog, int position) {
        mModel.grabRedEnvelope(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The dialog closes on any delivered response, success or not. If the
                        // request ends in an error instead, onNext never runs, the dialog stays
                        // open, and mErrorHandler handles the error.
                        dialog.dismiss();
                        if (response.isSuccess()) {
                            // No server message is shown in either branch. The view receives only
                            // the boolean and the position.
                            mRootView.getgrabRedEnvelopeResult(true, position);
                        } else {
                            mRootView.getgrabRedEnvelopeResult(false, position);
                        }
                    }
                });
    }

    /**
     * 跟单投注
     */
    public void getSubmitLotteryUserBet(Map<String, Object> map) {
        // Posts a follow bet with the caller's map. A successful reply carries no payload and only
        // triggers getSubmitLotteryUserBetSuccess.
        mModel.submitLotteryUserBet(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getSubmitLotteryUserBetSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
