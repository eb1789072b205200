/*
 * Binds BlogInformationOneModel as the implementation Dagger hands out for every
 * BlogInformationOneContract.Model request in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.BlogInformationOneContract;
import com.beldenix.www.mvp.model.BlogInformationOneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BlogInformationOneModule {

    @Binds
    abstract BlogInformationOneContract.Model bindBlogInformationOneModel(BlogInformationOneModel model);
}
