/*
 * Activity-scoped model that passes a raw map to getObservableTypeList and returns TypeListBean
 * data. It also receives Gson and the Application by field injection and drops both references in
 * onDestroy.
 */
package com.beldenix.www.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ThemeSelectContract;
import com.beldenix.www.mvp.model.bean.TypeListBean;

import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 发帖类目选择
 */
@ActivityScope
public class ThemeSelectModel extends BaseModel implements ThemeSelectContract.Model {
    /**
     * Dagger fills this field after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ThemeSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected references after the base teardown so this model no longer holds the
     * Application. Any read after this point returns null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<TypeListBean>> getObservableTypeList(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableTypeList(map);
    }
}
