/*
 * Declares no requests of its own; it only satisfies its contract and gives Dagger an
 * activity-scoped model built from the repository manager.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.mvp.contract.LoveCodeContract;

import javax.inject.Inject;

@ActivityScope
public class LoveCodeModel extends BaseModel implements LoveCodeContract.Model {

    @Inject
    public LoveCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
