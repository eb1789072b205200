/*
 * Binds AnotherBarModel as the implementation Dagger injects for AnotherBarContract.Model in
 * installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.AnotherBarContract;
import com.beldenix.www.mvp.model.AnotherBarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AnotherBarModule {

    @Binds
    abstract AnotherBarContract.Model bindAnotherBarModel(AnotherBarModel model);
}
