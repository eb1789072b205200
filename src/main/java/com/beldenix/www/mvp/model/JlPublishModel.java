/*
 * Supplies the post-publishing screen: it loads the type list, loads article content and submits
 * the post, each by passing the caller's map to CommonService. Gson and the Application are
 * field-injected by Dagger after the constructor runs, so they are null inside it, and both are
 * cleared in onDestroy.
 */
package com.beldenix.www.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.JlPublishContract;
import com.beldenix.www.mvp.model.bean.ArticleBean;
import com.beldenix.www.mvp.model.bean.TypeListBean;

import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 记录--发布帖子
 */
@ActivityScope
public class JlPublishModel extends BaseModel implements JlPublishContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JlPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's cleanup first, then drops the two injected references so the
     * activity-scoped model no longer holds the Application or Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<TypeListBean>> getTypeList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableTypeList(map);
    }

    /**
     * The content comes from getArticleLastPeriod; the map alone selects what is loaded.
     */
    @Override
    public Observable<BaseResponse<ArticleBean>> getArticleConent(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleLastPeriod(map);
    }

    /**
     * Submission goes to articleSubmit and the result is an untyped BaseResponse, so only the
     * fields BaseResponse itself declares are available.
     */
    @Override
    public Observable<BaseResponse> commit(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).articleSubmit(map);
    }
}
