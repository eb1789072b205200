/*
 * Fetches the chat message overview for a fragment from CommonService.getMessageOverview, keyed
 * only by the user token.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ChattingPageContract;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ChatMessagesOverviewBean;
import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ChattingPageModel extends BaseModel implements ChattingPageContract.Model {

    @Inject
    public ChattingPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(String token) {
        // Returns one ChatMessagesOverviewBean per response. Nothing is cached here, so
        // resubscribing repeats the request.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMessageOverview(token);
    }
}
