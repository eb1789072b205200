/*
 * Dagger module that binds UserHomeItemPageContract.Model to UserHomeItemPageModel, so anything
 * injecting the contract interface receives that concrete model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.UserHomeItemPageContract;
import com.beldenix.www.mvp.model.UserHomeItemPageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserHomeItemPageModule {

    @Binds
    abstract UserHomeItemPageContract.Model bindUserHomeItemPageModel(UserHomeItemPageModel model);
}
