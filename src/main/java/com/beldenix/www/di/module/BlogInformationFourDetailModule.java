/*
 * Binds BlogInformationFourDetailModel as the implementation Dagger injects wherever
 * BlogInformationFourDetailContract.Model is requested in components that install this module.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.BlogInformationFourDetailContract;
import com.beldenix.www.mvp.model.BlogInformationFourDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BlogInformationFourDetailModule {

    @Binds
    abstract BlogInformationFourDetailContract.Model bindBlogInformationFourDetailModel(BlogInformationFourDetailModel model);
}
