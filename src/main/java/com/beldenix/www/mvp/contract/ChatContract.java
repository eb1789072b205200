/*
 * MVP contract for a chat room. Each Model call returns an RxJava Observable of BaseResponse, and
 * each View callback receives the outcome of one call. Loads, text sends and image uploads carry
 * typed payloads. Read confirmation, invite handling, red envelope grabbing and bet submission
 * return a bare BaseResponse, so their callbacks get only flags and indexes. Parameters are
 * untyped maps, except where the call needs only a token, ids or multipart parts.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;
import com.beldenix.www.mvp.model.bean.ChatNoticeBean;
import com.beldenix.www.mvp.model.bean.ChatWebsiteBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;

/**
 * 聊天室: 消息、公告、网址、发消息、已读、邀请、红包、跟单
 */
public interface ChatContract {
    interface View extends IView {
        void getMessageSuccess(ChatMessageListBean data);

        void getChatNoticeSuccess(ChatNoticeBean data);

        void getWebsiteDataSuccess(ChatWebsiteBean data);

        /**
         * Takes the same ListBean type that sendChatText returns, so a sent message has the same
         * shape as a loaded list entry.
         */
        void sendTextSuccess(ChatMessageListBean.ListBean bean);

        /**
         * Receives the ListBean emitted by postImage, which has the same type as the one passed to
         * sendTextSuccess.
         */
        void sendChatImageSuccess(ChatMessageListBean.ListBean bean);

        void onReadSuccess();

        /**
         * The position is not among processInvite's parameters, so the caller must keep the list
         * index and pass it back here along with the result.
         */
        void onProcessInviteSuccess(boolean result, int position);

        /**
         * grabRedEnvelope returns a payload-less BaseResponse, so only a status flag and the item
         * index reach the view.
         */
        void getgrabRedEnvelopeResult(boolean receiveStatus, int position);

        void getSubmitLotteryUserBetSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<ChatMessageListBean>> getChatMessageList(Map<String, Object> map);

        Observable<BaseResponse<ChatNoticeBean>> getChatNoticeList(String token);

        Observable<BaseResponse<ChatWebsiteBean>> getChatWebsiteData(String token);

        Observable<BaseResponse<ChatMessageListBean.ListBean>> sendChatText(Map<String, Object> map);

        /**
         * The upload takes only multipart parts, with no map, so every field the request needs
         * must be encoded as a part.
         */
        Observable<BaseResponse<ChatMessageListBean.ListBean>> postImage(List<MultipartBody.Part> parts);

        /**
         * Ids are passed as separate ints next to the token instead of inside a map.
         */
        Observable<BaseResponse> confirmHasRead(String token, int chatRoomId, int recordId);

        Observable<BaseResponse> processInvite(Map<String, Object> map);

        Observable<BaseResponse> grabRedEnvelope(Map<String, Object> map);

        Observable<BaseResponse> submitLotteryUserBet(Map<String, Object> map);
    }
}
