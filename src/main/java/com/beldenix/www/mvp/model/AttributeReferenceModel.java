/*
 * Fragment-scoped model with one call that forwards a raw map to
 * CommonService.getAttributeReference and returns its Observable unchanged, so the request starts
 * on subscription.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.AttributeReferenceContract;
import com.beldenix.www.mvp.model.bean.AttributeReferenceBean;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 属性参照
 */
@FragmentScope
public class AttributeReferenceModel extends BaseModel implements AttributeReferenceContract.Model {
    /**
     * Dagger supplies the repository manager, and there is one instance per fragment-scoped
     * component.
     */
    @Inject
    public AttributeReferenceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Despite the method name, it calls getAttributeReference and yields an
     * AttributeReferenceBean.
     */
    @Override
    public Observable<BaseResponse<AttributeReferenceBean>> getObservableCodeHistoryList(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAttributeReference(map);
    }
}
