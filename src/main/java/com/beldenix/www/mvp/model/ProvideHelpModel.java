/*
 * Backs the daily help screen with three independent calls: a search by token, a user lookup and a
 * provide-help submission. Each goes to its own CommonService endpoint, and the model keeps no
 * state between them, so any order such as finding a user before submitting is up to the caller.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ProvideHelpContract;
import com.beldenix.www.mvp.model.bean.activity.HelpUserBean;
import com.beldenix.www.mvp.model.bean.activity.DailyHelpSearchBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ProvideHelpModel extends BaseModel implements ProvideHelpContract.Model {

    @Inject
    public ProvideHelpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DailyHelpSearchBean>> dailyHelpSearch(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).dailyHelpSearch(token);
    }

    @Override
    public Observable<BaseResponse<HelpUserBean>> dailyHelpUserFind(Map<String, String> map) {
        // This map is typed Map<String, String>, unlike the Map<String, Object> used by the submit
        // call, so only string values can be passed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).dailyHelpUserFind(map);
    }

    @Override
    public Observable<BaseResponse> dailyHelpProvideHelp(Map<String, Object> map) {
        // The submission returns a raw BaseResponse with no typed payload.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).dailyHelpProvideHelp(map);
    }
}
