/*
 * Requests promotion records through CommonService.promoteList, the same endpoint that
 * MyPromoteModel and MyPromoteOneModel call. Results from these screens therefore differ only by
 * what the caller puts in the parameter map.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.MyPromoteTwoContract;
import com.beldenix.www.mvp.model.bean.MyPromoteBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyPromoteTwoModel extends BaseModel implements MyPromoteTwoContract.Model {

    @Inject
    public MyPromoteTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MyPromoteBean>> promoteList(Map<String, Object> map) {
        // The map is forwarded exactly as given, and nothing here adds or checks keys.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).promoteList(map);
    }
}
