/*
 * Backs an article detail screen with three independent CommonService calls: loading the detail
 * bean, and adding or cancelling a thumb-up. The model keeps no record of whether a thumb-up is
 * active, so the caller must choose which of the two to send.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.BlogInformationFourDetailContract;
import com.beldenix.www.mvp.model.bean.BlogInformationDetailBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class BlogInformationFourDetailModel extends BaseModel implements BlogInformationFourDetailContract.Model {

    @Inject
    public BlogInformationFourDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BlogInformationDetailBean>> getInfoDetail(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).infoDetail(map);
    }

    @Override
    public Observable<BaseResponse> getThumbUp(Map<String, Object> map) {
        // Like getThumbUpCancel, this returns a raw BaseResponse, so only the response wrapper
        // comes back.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> getThumbUpCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUpCancel(map);
    }
}
