/*
 * Backs the query tool with two calls: a parameterless fetch of the available years, and a query
 * that takes a parameter map. The caller would typically load the years first to fill in the
 * query's options. Dagger injects Gson and Application into fields after construction, and
 * onDestroy releases them.
 */
package com.beldenix.www.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.QueryToolsContract;
import com.beldenix.www.mvp.model.bean.ListYearsBean;
import com.beldenix.www.mvp.model.bean.QueryToolBean;

import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 查询助手
 */
@ActivityScope
public class QueryToolsModel extends BaseModel implements QueryToolsContract.Model {
    /**
     * Dagger sets this field after the constructor returns, so it is null while the constructor
     * runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QueryToolsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first. Then the two injected references are cleared so nothing is
     * kept after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ListYearsBean>> getObservableYearsList() {
        // This is the only request in the model that takes no argument, so the same call is made
        // whatever the user has chosen.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableYearsList();
    }

    @Override
    public Observable<BaseResponse<QueryToolBean>> getQueryResult(Map<String,Object> map) {
        // Query options go in through the map unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getQueryResult(map);
    }
}
