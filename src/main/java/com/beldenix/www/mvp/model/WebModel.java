/*
 * Activity-scoped model with no requests of its own. It only satisfies WebContract.Model and
 * passes the repository manager to BaseModel.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.mvp.contract.WebContract;

import javax.inject.Inject;

@ActivityScope
public class WebModel extends BaseModel implements WebContract.Model {

    @Inject
    public WebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
