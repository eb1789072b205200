/*
 * MVP contract for a chat overview: getMessageOverview needs only a token and emits
 * BaseResponse<ChatMessagesOverviewBean>, which reqDataSuccess receives unwrapped.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ChatMessagesOverviewBean;
import io.reactivex.Observable;

/**
 * 聊天室首页的会话列表
 */
public interface ChattingPageContract {
    interface View extends IView {
        void reqDataSuccess(ChatMessagesOverviewBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(String token);
    }
}
