/*
 * Dagger module that aliases TixianContract.Model to TixianModel, so injection sites name only the
 * contract interface.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.TixianContract;
import com.beldenix.www.mvp.model.TixianModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TixianModule {

    @Binds
    abstract TixianContract.Model bindTixianModel(TixianModel model);
}
