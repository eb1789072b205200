/*
 * Gathers the chat room's network calls on CommonService: loading message pages, notices and
 * website data, sending text or images, marking messages read, answering invites, grabbing red
 * envelopes and submitting bets. Each method obtains the service from the repository manager and
 * returns a cold Observable. Nothing is cached or ordered between calls, so any sequencing is up
 * to the presenter.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ChatContract;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ChatMessageListBean;
import com.beldenix.www.mvp.model.bean.ChatNoticeBean;
import com.beldenix.www.mvp.model.bean.ChatWebsiteBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;

import javax.inject.Inject;

@ActivityScope
public class ChatModel extends BaseModel implements ChatContract.Model {

    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ChatMessageListBean>> getChatMessageList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getChatMessageList(map);
    }

    @Override
    public Observable<BaseResponse<ChatNoticeBean>> getChatNoticeList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getChatNoticeList(token);
    }

    @Override
    public Observable<BaseResponse<ChatWebsiteBean>> getChatWebsiteData(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getChatWebsiteData(token);
    }

    @Override
    public Observable<BaseResponse<ChatMessageListBean.ListBean>> sendChatText(Map<String, Object> map) {
        // Sending text returns a single ChatMessageListBean.ListBean, the same item type found in
        // a loaded message page.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendChatText(map);
    }

    @Override
    public Observable<BaseResponse<ChatMessageListBean.ListBean>> postImage(List<MultipartBody.Part> parts) {
        // Maps to postChatImage. The parts must already be built as multipart form parts, because
        // the list is forwarded without changes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postChatImage(parts);
    }

    @Override
    public Observable<BaseResponse> confirmHasRead(String token, int chatRoomId, int recordId) {
        // The token, room id and record id are sent as separate arguments rather than in a map.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).confirmHasRead(token, chatRoomId, recordId);
    }

    @Override
    public Observable<BaseResponse> processInvite(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).processInvite(map);
    }

    @Override
    public Observable<BaseResponse> grabRedEnvelope(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).grabRedEnvelope(map);
    }

    @Override
    public Observable<BaseResponse> submitLotteryUserBet(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).submitLotteryUserBet(map);
    }
}
