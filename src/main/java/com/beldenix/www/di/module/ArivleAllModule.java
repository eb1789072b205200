/*
 * Maps ArivleAllContract.Model to ArivleAllModel, so Dagger builds that class when the model is
 * needed.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ArivleAllContract;
import com.beldenix.www.mvp.model.ArivleAllModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArivleAllModule {

    @Binds
    abstract ArivleAllContract.Model bindArivleAllModel(ArivleAllModel model);
}
