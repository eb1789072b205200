/*
 * Extends BlogInformationOneModel, so it inherits getInfoListInfo for the article list, and adds
 * thumb-up and thumb-down requests with their cancels. Each of the four vote methods forwards its
 * map to the matching CommonService endpoint and returns a raw BaseResponse Observable. The model
 * tracks no vote state, so the caller picks which endpoint applies.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.BlogInformationFourContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class BlogInformationFourModel extends BlogInformationOneModel implements BlogInformationFourContract.Model {

    @Inject
    public BlogInformationFourModel(IRepositoryManager repositoryManager) {
        // Passes the manager up through BlogInformationOneModel into BaseModel, where
        // mRepositoryManager is set.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getThumbUp(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> getThumbUpCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUpCancel(map);
    }

    @Override
    public Observable<BaseResponse> getThumbDown(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbDown(map);
    }

    @Override
    public Observable<BaseResponse> getThumbDownCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbDownCancel(map);
    }
}
