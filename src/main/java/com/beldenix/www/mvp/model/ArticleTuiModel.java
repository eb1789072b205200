/*
 * Dagger-built, fragment-scoped model with no request methods of its own; it only carries the
 * repository manager it inherits from BaseModel through the injected constructor.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.app.api.CommonService;
import com.beldenix.www.mvp.contract.ArticleTuiContract;


import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ArticleTuiModel extends BaseModel implements ArticleTuiContract.Model {

    @Inject
    public ArticleTuiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
