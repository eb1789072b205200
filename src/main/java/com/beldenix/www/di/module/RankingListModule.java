/*
 * Dagger module that maps RankingListContract.Model onto RankingListModel, so callers depend on
 * the interface rather than the class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.RankingListContract;
import com.beldenix.www.mvp.model.RankingListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RankingListModule {

    @Binds
    abstract RankingListContract.Model bindRankingListModel(RankingListModel model);
}
