/*
 * Activity-scoped model for the launch screen. It passes a String-keyed map to startPicture on
 * CommonService and returns the SplashBean response Observable.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.SplashContract;
import com.beldenix.www.mvp.model.bean.SplashBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 启动页
 */
@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No timeout, default image or fallback is added here, so the presenter must handle a slow or
     * failed response itself.
     */
    @Override
    public Observable<BaseResponse<SplashBean>> getObserable_startPicture(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).startPicture(map);
    }
}
