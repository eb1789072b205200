/*
 * Fragment-scoped model that forwards a raw map to CommonService.getObservableTypeList and returns
 * the type-list Observable unchanged. No mapping, caching or scheduling is done here.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ArivleAllContract;
import com.beldenix.www.mvp.model.bean.TypeListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ArivleAllModel extends BaseModel implements ArivleAllContract.Model {

    /**
     * Dagger builds it with the repository manager, and one instance lives per fragment-scoped
     * component.
     */
    @Inject
    public ArivleAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TypeListBean>> getObservableTypeList(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getObservableTypeList(map);
    }
}
