/*
 * Loads the notice list for its fragment by sending the caller's map to listNotice. Gson and
 * Application are field-injected after construction and cleared when the model is destroyed.
 */
package com.beldenix.www.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.MessagesContract;
import com.beldenix.www.mvp.model.bean.NoticeListBean;

import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 通知列表
 */
@FragmentScope
public class MessagesModel extends BaseModel implements MessagesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessagesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then both injected references are dropped so the fragment-scoped
     * model no longer holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NoticeListBean>> noticeList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listNotice(map);
    }
}
