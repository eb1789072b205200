/*
 * Maps BlogInformationFourContract.Model to BlogInformationFourModel, so components installing
 * this module receive that concrete class for it.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.BlogInformationFourContract;
import com.beldenix.www.mvp.model.BlogInformationFourModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BlogInformationFourModule {

    @Binds
    abstract BlogInformationFourContract.Model bindBlogInformationFourModel(BlogInformationFourModel model);
}
