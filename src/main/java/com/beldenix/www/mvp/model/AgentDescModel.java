/*
 * Activity-scoped model with two token-only calls on CommonService. One fetches the AgentDescBean;
 * the other sends an apply request whose untyped response holds no payload.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.AgentDescContract;
import com.beldenix.www.mvp.model.bean.AgentDescBean;


import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 代理人说明
 */
@ActivityScope
public class AgentDescModel extends BaseModel implements AgentDescContract.Model {
    @Inject
    public AgentDescModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AgentDescBean>> agentGgentDesc(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).agentGgentDesc(token);
    }

    /**
     * Only the token is sent; nothing else in this request names the user or the application
     * details.
     */
    @Override
    public Observable<BaseResponse> agentApply(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).agentApply(token);
    }
}
