/*
 * Loads red envelope details from CommonService.getDetailsRedBean, returning a single
 * DetailsRedBean per response.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.DetailsRedEnvelopeContract;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.DetailsRedBean;
import io.reactivex.Observable;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DetailsRedEnvelopeModel extends BaseModel implements DetailsRedEnvelopeContract.Model {

    @Inject
    public DetailsRedEnvelopeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DetailsRedBean>> getDetailsRedBean(Map<String, Object> map) {
        // Which envelope to load depends on keys the presenter puts in the map. This method adds
        // none and keeps no state.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDetailsRedBean(map);
    }
}
