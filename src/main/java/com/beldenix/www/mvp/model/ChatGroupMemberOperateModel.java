/*
 * Handles group member requests: reading a room's members, removing members, and leaving or
 * dissolving a group. Reading and leaving identify the room by token plus chatRoomId, while
 * removal sends a map whose keys the presenter must build.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ChatGroupMemberOperateContract;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ChatRoomDetailBean;
import io.reactivex.Observable;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ChatGroupMemberOperateModel extends BaseModel implements ChatGroupMemberOperateContract.Model {

    @Inject
    public ChatGroupMemberOperateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ChatRoomDetailBean>> requestGroupMember(String token, int chatRoomId) {
        // chatRoomId goes through as an int; the model does not check it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).requestGroupMember(token, chatRoomId);
    }

    @Override
    public Observable<BaseResponse> deleteMemberFromGroup(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteMemberFromGroup(map);
    }

    @Override
    public Observable<BaseResponse> exitOrDismissGroup(String token, int chatRoomId) {
        // No flag chooses between exit and dismiss in this call; only the token and room id are
        // sent.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).exitOrDismissGroup(token, chatRoomId);
    }
}
