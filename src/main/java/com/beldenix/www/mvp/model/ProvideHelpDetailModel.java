/*
 * Fetches help details for a token from CommonService.provideHelpDetail. The data comes back as a
 * List of ProvideHelpDetailBean inside BaseResponse, not as a single wrapper bean.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ProvideHelpDetailContract;
import com.beldenix.www.mvp.model.bean.activity.ProvideHelpDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ProvideHelpDetailModel extends BaseModel implements ProvideHelpDetailContract.Model {

    @Inject
    public ProvideHelpDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ProvideHelpDetailBean>>> provideHelpDetail(String token) {
        // The caller receives the list as the server sent it, with no sorting or filtering here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).provideHelpDetail(token);
    }
}
