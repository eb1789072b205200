/*
 * Loads comment pages for a fragment through CommonService.commentList and returns one
 * CommonCommentsBean per response.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.CommonCommentsContract;
import com.beldenix.www.mvp.model.bean.CommonCommentsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CommonCommentsModel extends BaseModel implements CommonCommentsContract.Model {

    @Inject
    public CommonCommentsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CommonCommentsBean>> commentList(Map<String, Object> map) {
        // The map is passed straight through, so the presenter must set every query key; no
        // defaults are added.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commentList(map);
    }
}
