/*
 * Loads the message list by passing a parameter map to CommonService.listMessage. Dagger injects
 * Gson and Application into fields after construction, and onDestroy releases them.
 */
package com.beldenix.www.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.NoticeContract;
import com.beldenix.www.mvp.model.bean.NoticesBean;

import java.util.Map;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 消息列表
 */
@FragmentScope
public class NoticeModel extends BaseModel implements NoticeContract.Model {
    /**
     * Dagger sets this field after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first. Then the Gson and Application references are dropped so the
     * destroyed model holds neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NoticesBean>> messageList(Map<String, Object> map) {
        // The contract's messageList is served by the service method listMessage, so a search for
        // one name will not find the other.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listMessage(map);
    }
}
