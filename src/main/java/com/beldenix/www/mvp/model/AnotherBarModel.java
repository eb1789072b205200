/*
 * Fragment-scoped model with one call: the raw map goes to CommonService.getCodeTwoSidesList, and
 * the resulting Observable is returned as it is, so the request runs only when subscribed.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.AnotherBarContract;
import com.beldenix.www.mvp.model.bean.AnotherBarBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 两面统计
 */
@FragmentScope
public class AnotherBarModel extends BaseModel implements AnotherBarContract.Model {
    @Inject
    public AnotherBarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * With a raw Map, the keys and values are not type-checked, and whatever the caller puts in is
     * sent.
     */
    @Override
    public Observable<BaseResponse<AnotherBarBean>> getObservableCodeTwoSidesList(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCodeTwoSidesList(map);
    }
}
