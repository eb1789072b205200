/*
 * Dagger module that binds UserHomePageContract.Model to UserHomePageModel, so injecting the
 * interface yields that concrete model class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.UserHomePageContract;
import com.beldenix.www.mvp.model.UserHomePageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserHomePageModule {

    @Binds
    abstract UserHomePageContract.Model bindUserHomePageModel(UserHomePageModel model);
}
