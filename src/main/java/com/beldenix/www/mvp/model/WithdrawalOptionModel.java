package com.beldenix.www.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.beldenix.www.mvp.contract.WithdrawalOptionContract;

import javax.inject.Inject;

/**
 * 提现方式
 */
@ActivityScope
public class WithdrawalOptionModel extends BaseModel implements WithdrawalOptionContract.Model {

    @Inject
    public WithdrawalOptionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
