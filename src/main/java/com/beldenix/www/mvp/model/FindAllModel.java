/*
 * Loads the discovery list for a fragment from CommonService.discoveryList; AuthorHistoryModel
 * calls the same endpoint with its own map.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.FindAllContract;
import com.beldenix.www.mvp.model.bean.FindFragmentBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 发现-散料列表
 */
@FragmentScope
public class FindAllModel extends BaseModel implements FindAllContract.Model {

    @Inject
    public FindAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FindFragmentBean>> getFindData(Map<String, Object> map) {
        // All query keys come only from the map, so this fragment and the author history screen
        // differ just in what they put there.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).discoveryList(map);
    }
}
