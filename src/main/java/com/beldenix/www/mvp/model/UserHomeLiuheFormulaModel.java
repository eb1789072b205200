/*
 * Fragment-scoped model with a single read. It passes a String-keyed map to forumHistory on
 * CommonService and returns a list of ForumListArticleItemBean inside a BaseResponse Observable.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.UserHomeLiuheFormulaContract;
import com.beldenix.www.mvp.model.bean.forum.ForumListArticleItemBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class UserHomeLiuheFormulaModel extends BaseModel implements UserHomeLiuheFormulaContract.Model {

    @Inject
    public UserHomeLiuheFormulaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * An empty list is passed on unchanged, and the caller decides what to show for it.
     */
    @Override
    public Observable<BaseResponse<List<ForumListArticleItemBean>>> forumHistory(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).forumHistory(map);
    }
}
