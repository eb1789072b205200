/*
 * Dagger module that binds UnbindAccountContract.Model to UnbindAccountModel, so injecting the
 * interface yields that concrete model class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.UnbindAccountContract;
import com.beldenix.www.mvp.model.UnbindAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UnbindAccountModule {

    @Binds
    abstract UnbindAccountContract.Model bindUnbindAccountModel(UnbindAccountModel model);
}
