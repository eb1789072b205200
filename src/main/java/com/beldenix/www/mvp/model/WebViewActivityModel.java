/*
 * Activity-scoped model that adds no methods. It satisfies WebViewActivityContract.Model, and
 * Dagger builds it with the repository manager, which is passed on to BaseModel.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.mvp.contract.WebViewActivityContract;

import javax.inject.Inject;

@ActivityScope
public class WebViewActivityModel extends BaseModel implements WebViewActivityContract.Model {

    @Inject
    public WebViewActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
