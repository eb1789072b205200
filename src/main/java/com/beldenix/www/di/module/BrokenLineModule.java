/*
 * Maps BrokenLineContract.Model to BrokenLineModel, so Dagger builds that class when the model is
 * needed.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.BrokenLineContract;
import com.beldenix.www.mvp.model.BrokenLineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BrokenLineModule {

    @Binds
    abstract BrokenLineContract.Model bindBrokenLineModel(BrokenLineModel model);
}
