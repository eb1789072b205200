/*
 * Activity-scoped model that fetches second-level comments, posts a comment and sends a thumbs-up,
 * each by forwarding a raw Map to CommonService. The injected Gson and Application are held as
 * fields and released in onDestroy.
 */
package com.beldenix.www.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.AllCommentContract;
import com.beldenix.www.mvp.model.bean.AllCommentBean;

import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 全部回复
 */
@ActivityScope
public class AllCommentModel extends BaseModel implements AllCommentContract.Model {
    /**
     * Dagger fills these fields after the constructor returns, so they are still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * BaseModel's teardown runs first, and then the two injected references are cleared so the
     * model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AllCommentBean>> getObservableAllComment(Map params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listSecondComment(params);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitCommon(Map params) {
        // The service's comment call emits a typed BaseResponse. cast only changes the static
        // element type to the raw BaseResponse the contract declares, so each item passes through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).comment(params).cast(BaseResponse.class);
    }

    @Override
    public Observable<BaseResponse> getObservableThumbUp(Map params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(params);
    }
}
