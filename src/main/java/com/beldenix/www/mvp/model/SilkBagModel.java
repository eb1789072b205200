/*
 * Activity-scoped model with three reads. Two of them, getTodaySlikBag and getSlikBagList, take a
 * caller-built map. The third, the years list, needs no parameters. Each call gets CommonService
 * from the repository manager and returns its Observable untouched, leaving paging, threading and
 * error handling to the presenter.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.SilkBagContract;
import com.beldenix.www.mvp.model.bean.ListYearsBean;
import com.beldenix.www.mvp.model.bean.SlikBagBean;
import com.beldenix.www.mvp.model.bean.SlikBagListBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 锦囊
 */
@ActivityScope
public class SilkBagModel extends BaseModel implements SilkBagContract.Model {
    @Inject
    public SilkBagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<SlikBagBean>> getTodaySlikBag(Map<String,Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTodaySilkBag(map);
    }

    @Override
    public Observable<BaseResponse<SlikBagListBean>> getSlikBagList(Map<String,Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSilkBagList(map);
    }

    /**
     * This method takes no arguments, so the years request is identical every time it is
     * subscribed.
     */
    @Override
    public Observable<BaseResponse<ListYearsBean>> getObservableYearsList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableYearsList();
    }
}
