/*
 * Requests code history data from CommonService.getCodeHistoryList and returns it as one
 * BrokenLineBean wrapped in BaseResponse.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.BrokenLineContract;
import com.beldenix.www.mvp.model.bean.BrokenLineBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 正码/特码历史
 */
@FragmentScope
public class BrokenLineModel extends BaseModel implements BrokenLineContract.Model {
    @Inject
    public BrokenLineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BrokenLineBean>> getCodeHistoryList(Map<String, Object> map) {
        // All query keys must already be in the map; nothing is added, defaulted or checked here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCodeHistoryList(map);
    }
}
