/*
 * A fragment model built through its @Inject constructor, with no requests of its own; it only
 * stores the injected repository manager through BaseModel.
 */
package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.mvp.contract.FindContract;

import javax.inject.Inject;

/**
 * 发现
 */
@FragmentScope
public class FindModel extends BaseModel implements FindContract.Model {

    @Inject
    public FindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
