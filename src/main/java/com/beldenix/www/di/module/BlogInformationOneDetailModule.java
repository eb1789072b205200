/*
 * Maps BlogInformationOneDetailContract.Model to BlogInformationOneDetailModel, so Dagger
 * constructs that class whenever an installing component needs the contract's model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.BlogInformationOneDetailContract;
import com.beldenix.www.mvp.model.BlogInformationOneDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BlogInformationOneDetailModule {

    @Binds
    abstract BlogInformationOneDetailContract.Model bindBlogInformationOneDetailModel(BlogInformationOneDetailModel model);
}
