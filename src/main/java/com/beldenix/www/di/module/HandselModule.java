/*
 * Maps HandselContract.Model to HandselModel, so Dagger builds that class whenever the model is
 * needed.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.HandselContract;
import com.beldenix.www.mvp.model.HandselModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HandselModule {

    @Binds
    abstract HandselContract.Model bindHandselModel(HandselModel model);
}
