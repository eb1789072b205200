/*
 * Binds FindDetailsModel as the implementation Dagger hands out for requests of
 * FindDetailsContract.Model in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.FindDetailsContract;
import com.beldenix.www.mvp.model.FindDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindDetailsModule {

    @Binds
    abstract FindDetailsContract.Model bindFindDetailsModel(FindDetailsModel model);
}
