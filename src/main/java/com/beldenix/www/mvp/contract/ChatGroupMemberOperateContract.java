/*
 * MVP contract for managing group members. Loading members yields a ChatRoomDetailBean for
 * onRequestSuccess. Deleting members and leaving return a bare BaseResponse, so their callbacks
 * carry no data.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ChatRoomDetailBean;
import io.reactivex.Observable;
import java.util.Map;

/**
 * 群组成员: 列表、删除成员、退出或解散
 */
public interface ChatGroupMemberOperateContract {
    interface View extends IView {
        void onRequestSuccess(ChatRoomDetailBean data);

        /**
         * A separate failure path with the message and a numeric code, so the view can react to
         * the code itself.
         */
        void onRequestFailure(String message, int code);

        void onDeleteSuccess();

        void onExitSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<ChatRoomDetailBean>> requestGroupMember(String token, int chatRoomId);

        Observable<BaseResponse> deleteMemberFromGroup(Map<String, Object> map);

        /**
         * One call covers both outcomes named by the method, and no parameter chooses between
         * them.
         */
        Observable<BaseResponse> exitOrDismissGroup(String token, int chatRoomId);
    }
}
