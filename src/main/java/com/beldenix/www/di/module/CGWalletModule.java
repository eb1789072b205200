/*
 * Binds CGWalletModel as the object Dagger supplies wherever CGWalletContract.Model is requested
 * in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.CGWalletContract;
import com.beldenix.www.mvp.model.CGWalletModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CGWalletModule {

    @Binds
    abstract CGWalletContract.Model bindCGWalletModel(CGWalletModel model);
}
