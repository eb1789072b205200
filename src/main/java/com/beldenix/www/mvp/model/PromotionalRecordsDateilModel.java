/*
 * Loads the detail for a single record by passing a parameter map to
 * CommonService.getMyBetHistoryDetail and returning PromotionalRecordsDateilBean. The model holds
 * no state, so the caller must put whatever identifies the record into the map.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.PromotionalRecordsDateilContract;
import com.beldenix.www.mvp.model.bean.PromotionalRecordsDateilBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PromotionalRecordsDateilModel extends BaseModel implements PromotionalRecordsDateilContract.Model {

    @Inject
    public PromotionalRecordsDateilModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PromotionalRecordsDateilBean>> getMyBetHistoryDetail(Map<String, Object> map) {
        // The map is forwarded unchanged, and no key is added or validated here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyBetHistoryDetail(map);
    }
}
