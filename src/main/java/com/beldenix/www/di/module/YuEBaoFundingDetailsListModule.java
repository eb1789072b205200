/*
 * Dagger module that binds YuEBaoFundingDetailsListContract.Model to
 * YuEBaoFundingDetailsListModel; Dagger implements the abstract method by delegating to the
 * parameter's own binding.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.YuEBaoFundingDetailsListContract;
import com.beldenix.www.mvp.model.YuEBaoFundingDetailsListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class YuEBaoFundingDetailsListModule {

    @Binds
    abstract YuEBaoFundingDetailsListContract.Model bindYuEBaoFundingDetailsListModel(YuEBaoFundingDetailsListModel model);
}
