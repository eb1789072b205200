/*
 * Binds BlogInformationModel as the object Dagger supplies wherever BlogInformationContract.Model
 * is requested in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.BlogInformationContract;
import com.beldenix.www.mvp.model.BlogInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BlogInformationModule {

    @Binds
    abstract BlogInformationContract.Model bindBlogInformationModel(BlogInformationModel model);
}
