/*
 * Binds BindingAccountModel as the object Dagger supplies wherever BindingAccountContract.Model is
 * requested in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.BindingAccountContract;
import com.beldenix.www.mvp.model.BindingAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindingAccountModule {

    @Binds
    abstract BindingAccountContract.Model bindBindingAccountModel(BindingAccountModel model);
}
