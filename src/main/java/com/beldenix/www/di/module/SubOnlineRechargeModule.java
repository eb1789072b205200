/*
 * Dagger module that binds SubOnlineRechargeContract.Model to SubOnlineRechargeModel, so anything
 * injecting the contract interface receives that concrete model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.SubOnlineRechargeContract;
import com.beldenix.www.mvp.model.SubOnlineRechargeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SubOnlineRechargeModule {

    @Binds
    abstract SubOnlineRechargeContract.Model bindSubOnlineRechargeModel(SubOnlineRechargeModel model);
}
