/*
 * Serves two collection lists, the user's own and the one on a user home page. Both return
 * MyCollectionBean wrapped in BaseResponse.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.CollectionContract;
import com.beldenix.www.mvp.model.bean.MyCollectionBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CollectionModel extends BaseModel implements CollectionContract.Model {

    @Inject
    public CollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MyCollectionBean>> collectionList(Map<String, Object> map) {
        // All query keys come from the map. The two methods differ only in the endpoint they call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).collectionList(map);
    }

    @Override
    public Observable<BaseResponse<MyCollectionBean>> userHomePageCollection(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userHomePageCollection(map);
    }
}
