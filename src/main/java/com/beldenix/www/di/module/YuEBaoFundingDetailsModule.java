/*
 * Dagger module that binds YuEBaoFundingDetailsContract.Model to YuEBaoFundingDetailsModel; Dagger
 * implements the abstract method by delegating to the parameter's binding.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.YuEBaoFundingDetailsContract;
import com.beldenix.www.mvp.model.YuEBaoFundingDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class YuEBaoFundingDetailsModule {

    @Binds
    abstract YuEBaoFundingDetailsContract.Model bindYuEBaoFundingDetailsModel(YuEBaoFundingDetailsModel model);
}
