/*
 * Dagger module that aliases SilkBagContract.Model to SilkBagModel, so injection sites name only
 * the contract interface.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.SilkBagContract;
import com.beldenix.www.mvp.model.SilkBagModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SilkBagModule {

    @Binds
    abstract SilkBagContract.Model bindSilkBagModel(SilkBagModel model);
}
