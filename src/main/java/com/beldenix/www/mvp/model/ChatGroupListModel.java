/*
 * Loads the chat rooms and groups for a fragment by sending the user token to
 * CommonService.requestChatRoomAndGroup. Nothing is cached, so each subscription reloads the data.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ChatGroupListContract;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ChatGroupBean;
import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ChatGroupListModel extends BaseModel implements ChatGroupListContract.Model {

    @Inject
    public ChatGroupListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ChatGroupBean>> requestChatRoomAndGroup(String token) {
        // Only the token string is passed; there are no paging parameters.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).requestChatRoomAndGroup(token);
    }
}
