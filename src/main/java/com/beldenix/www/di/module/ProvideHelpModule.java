/*
 * Dagger module that maps ProvideHelpContract.Model onto ProvideHelpModel, so callers depend on
 * the interface rather than the class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ProvideHelpContract;
import com.beldenix.www.mvp.model.ProvideHelpModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProvideHelpModule {

    @Binds
    abstract ProvideHelpContract.Model bindProvideHelpModel(ProvideHelpModel model);
}
