/*
 * Loads a single article detail through CommonService.infoDetail. This is the same endpoint
 * BlogInformationFourDetailModel uses, but this model has no thumb-up calls.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.BlogInformationOneDetailContract;
import com.beldenix.www.mvp.model.bean.BlogInformationDetailBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class BlogInformationOneDetailModel extends BaseModel implements BlogInformationOneDetailContract.Model {

    @Inject
    public BlogInformationOneDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BlogInformationDetailBean>> getInfoDetail(Map<String, Object> map) {
        // The map is forwarded as is. The returned Observable is cold, so each subscription sends
        // a new request.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).infoDetail(map);
    }
}
