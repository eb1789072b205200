/*
 * Activity-scoped model with no requests. It only satisfies YuEBaoFundingDetailsContract.Model and
 * hands the repository manager to BaseModel, which Dagger supplies through the injected
 * constructor.
 */
package com.beldenix.www.mvp.model;

import com.beldenix.www.mvp.contract.YuEBaoFundingDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 余额宝资金明细: 各页的数据由 YuEBaoFundingDetailsListModel 请求
 */
@ActivityScope
public class YuEBaoFundingDetailsModel extends BaseModel implements YuEBaoFundingDetailsContract.Model {
    @Inject
    public YuEBaoFundingDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
