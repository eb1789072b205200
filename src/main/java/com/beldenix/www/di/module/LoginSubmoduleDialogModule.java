/*
 * Binds LoginSubmoduleDialogModel as the implementation Dagger injects wherever
 * LoginSubmoduleDialogContract.Model is requested in components that install this module.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.LoginSubmoduleDialogContract;
import com.beldenix.www.mvp.model.LoginSubmoduleDialogModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginSubmoduleDialogModule {

    @Binds
    abstract LoginSubmoduleDialogContract.Model bindLoginSubmoduleDialogModel(LoginSubmoduleDialogModel model);
}
