/*
 * Dagger module that binds UpdateTransPwdContract.Model to UpdateTransPwdModel, so injecting the
 * interface yields that concrete model class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.UpdateTransPwdContract;
import com.beldenix.www.mvp.model.UpdateTransPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdateTransPwdModule {

    @Binds
    abstract UpdateTransPwdContract.Model bindUpdateTransPwdModel(UpdateTransPwdModel model);
}
