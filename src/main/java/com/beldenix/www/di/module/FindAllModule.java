/*
 * Maps FindAllContract.Model to FindAllModel, so Dagger builds that class when the model is
 * needed.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.FindAllContract;
import com.beldenix.www.mvp.model.FindAllModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindAllModule {

    @Binds
    abstract FindAllContract.Model bindFindAllModel(FindAllModel model);
}
