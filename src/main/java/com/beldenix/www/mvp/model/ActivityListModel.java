/*
 * Fragment-scoped model that forwards three map-based calls to CommonService: a list fetch, an
 * untyped handle action, and a VIP purchase that returns its own bean. The maps are passed through
 * as given, so the caller builds every key.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ActivityListContract;
import com.beldenix.www.mvp.model.bean.BuyVIPBean;
import com.beldenix.www.mvp.model.bean.activity.ActivityListBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class ActivityListModel extends BaseModel implements ActivityListContract.Model {

    /**
     * Dagger injects the repository manager, and the fragment scope yields one instance per
     * fragment component.
     */
    @Inject
    public ActivityListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ActivityListBean>>> mineActivityList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).mineActivityList(map);
    }

    @Override
    public Observable<BaseResponse> activityHandle(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityHandle(map);
    }

    /**
     * Unlike activityHandle, this call returns a BuyVIPBean payload inside the response.
     */
    @Override
    public Observable<BaseResponse<BuyVIPBean>> activityBuyVip(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityBuyVip(map);
    }
}
