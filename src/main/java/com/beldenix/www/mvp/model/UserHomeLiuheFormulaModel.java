package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.mvp.contract.UserHomeLiuheFormulaContract;

import javax.inject.Inject;

@FragmentScope
public class UserHomeLiuheFormulaModel extends BaseModel implements UserHomeLiuheFormulaContract.Model {

    @Inject
    public UserHomeLiuheFormulaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
