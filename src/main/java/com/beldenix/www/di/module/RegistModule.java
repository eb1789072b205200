/*
 * Dagger module that aliases RegistContract.Model to RegistModel, so injection sites name only the
 * contract interface.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.RegistContract;
import com.beldenix.www.mvp.model.RegistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegistModule {

    @Binds
    abstract RegistContract.Model bindRegistModel(RegistModel model);
}
