/*
 * Dagger module that binds OfResourcesListContract.Model to OfResourcesListModel, so injecting the
 * interface yields that concrete model class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.OfResourcesListContract;
import com.beldenix.www.mvp.model.OfResourcesListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OfResourcesListModule {

    @Binds
    abstract OfResourcesListContract.Model bindOfResourcesListModel(OfResourcesListModel model);
}
