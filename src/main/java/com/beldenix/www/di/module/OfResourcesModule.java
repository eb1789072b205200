/*
 * Dagger module that maps OfResourcesContract.Model onto OfResourcesModel, so callers depend on
 * the interface rather than the class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.OfResourcesContract;
import com.beldenix.www.mvp.model.OfResourcesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OfResourcesModule {

    @Binds
    abstract OfResourcesContract.Model bindOfResourcesModel(OfResourcesModel model);
}
