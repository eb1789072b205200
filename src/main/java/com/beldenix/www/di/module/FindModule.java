/*
 * Binds FindModel as the object Dagger supplies wherever FindContract.Model is requested in
 * installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.FindContract;
import com.beldenix.www.mvp.model.FindModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindModule {

    @Binds
    abstract FindContract.Model bindFindModel(FindModel model);
}
