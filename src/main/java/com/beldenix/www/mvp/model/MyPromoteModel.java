/*
 * Requests promotion records by forwarding a parameter map built by the caller to
 * CommonService.promoteList. The map's keys and values pass through untouched, so any paging or
 * filter fields must already be in it.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.MyPromoteContract;
import com.beldenix.www.mvp.model.bean.MyPromoteBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 我的推广
 */
@ActivityScope
public class MyPromoteModel extends BaseModel implements MyPromoteContract.Model {

    @Inject
    public MyPromoteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MyPromoteBean>> promoteList(Map<String, Object> map) {
        // Each call creates a new request Observable, and repeated calls with an identical map are
        // not merged or cached here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).promoteList(map);
    }
}
