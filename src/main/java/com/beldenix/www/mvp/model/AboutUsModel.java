/*
 * Activity-scoped model whose two methods each get CommonService from the repository manager and
 * return its Observable as it is. Nothing is sent here; the HTTP call runs only once the returned
 * Observable is subscribed.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.AboutUsContract;
import com.beldenix.www.mvp.model.bean.AboutBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 关于我们
 */
@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {

    /**
     * Dagger builds this with the repository manager, which BaseModel keeps as mRepositoryManager
     * for the request methods below.
     */
    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AboutBean>> getObservableAbout(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAbout(token);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getMyAboutUsData(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyAboutUsData(token);
    }
}
