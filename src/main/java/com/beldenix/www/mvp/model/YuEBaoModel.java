package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.mvp.contract.YuEBaoContract;

import javax.inject.Inject;

@ActivityScope
public class YuEBaoModel extends BaseModel implements YuEBaoContract.Model {

    @Inject
    public YuEBaoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
