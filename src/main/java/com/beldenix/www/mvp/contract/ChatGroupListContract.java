/*
 * MVP contract that loads chat rooms and groups with one token-only request; requestSuccess
 * receives the unwrapped ChatGroupBean.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ChatGroupBean;
import io.reactivex.Observable;

/**
 * 聊天室和群组列表
 */
public interface ChatGroupListContract {
    interface View extends IView {
        void requestSuccess(ChatGroupBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ChatGroupBean>> requestChatRoomAndGroup(String token);
    }
}
