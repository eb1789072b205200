/*
 * Activity-scoped model with two requests on CommonService. getGmaeShareOrder returns an untyped
 * BaseResponse. getShareOrderList returns a list of MyShareBetsBean. Both take a String-keyed map
 * and pass it on as is.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ShareBetsContract;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.MyShareBetsBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ShareBetsModel extends BaseModel implements ShareBetsContract.Model {

    @Inject
    public ShareBetsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getGmaeShareOrder(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGmaeShareOrder(map);
    }

    /**
     * The list may arrive empty, and this method neither pages nor filters it; paging keys, if
     * any, must be in the map.
     */
    @Override
    public Observable<BaseResponse<List<MyShareBetsBean>>> getShareOrderList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareOrderList(map);
    }
}
