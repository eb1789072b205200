/*
 * Binds AboutUsModel as the object Dagger supplies wherever AboutUsContract.Model is requested.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.AboutUsContract;
import com.beldenix.www.mvp.model.AboutUsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutUsModule {

    @Binds
    abstract AboutUsContract.Model bindAboutUsModel(AboutUsModel model);
}
