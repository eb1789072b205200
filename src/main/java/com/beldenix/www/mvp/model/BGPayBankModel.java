/*
 * A model built through its @Inject constructor that only keeps the injected repository manager
 * through BaseModel; it defines no request of its own.
 */
package com.beldenix.www.mvp.model;

import com.beldenix.www.mvp.contract.BGPayBankContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 余额宝资金明细: 各页的数据由 BGPayBankListModel 请求
 */
@ActivityScope
public class BGPayBankModel extends BaseModel implements BGPayBankContract.Model {
    @Inject
    public BGPayBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
