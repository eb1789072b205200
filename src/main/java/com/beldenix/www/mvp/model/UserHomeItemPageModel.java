/*
 * Fragment-scoped model with one read. It passes a String-keyed map to userHomePagePublish on
 * CommonService and returns UserPublishList data in a BaseResponse Observable.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.UserHomeItemPageContract;
import com.beldenix.www.mvp.model.bean.UserPublishList;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class UserHomeItemPageModel extends BaseModel implements UserHomeItemPageContract.Model {

    @Inject
    public UserHomeItemPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Any paging or user keys must travel inside the map, since this method adds none of its own.
     */
    @Override
    public Observable<BaseResponse<UserPublishList>> userHomePagePublish(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userHomePagePublish(map);
    }
}
