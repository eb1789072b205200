/*
 * Binds HomeModel as the object Dagger supplies wherever HomeContract.Model is requested in
 * installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.HomeContract;
import com.beldenix.www.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
