/*
 * Binds MasterColumnModel as the object Dagger supplies wherever MasterColumnContract.Model is
 * requested in components installing this module.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.MasterColumnContract;
import com.beldenix.www.mvp.model.MasterColumnModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MasterColumnModule {

    @Binds
    abstract MasterColumnContract.Model bindMasterColumnModel(MasterColumnModel model);
}
