/*
 * Dagger module that aliases SplashContract.Model to SplashModel, so injection sites name only the
 * contract interface.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.SplashContract;
import com.beldenix.www.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {

    @Binds
    abstract SplashContract.Model bindSplashModel(SplashModel model);
}
