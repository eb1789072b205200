/*
 * A fragment model built through its @Inject constructor that issues no requests of its own; it
 * only passes the injected repository manager to BaseModel.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.mvp.contract.BlogInformationContract;

import javax.inject.Inject;

@FragmentScope
public class BlogInformationModel extends BaseModel implements BlogInformationContract.Model {

    @Inject
    public BlogInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
