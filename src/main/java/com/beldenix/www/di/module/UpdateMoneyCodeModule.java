/*
 * Dagger module that binds UpdateMoneyCodeContract.Model to UpdateMoneyCodeModel, so injecting the
 * interface yields that concrete model class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.UpdateMoneyCodeContract;
import com.beldenix.www.mvp.model.UpdateMoneyCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdateMoneyCodeModule {

    @Binds
    abstract UpdateMoneyCodeContract.Model bindUpdateMoneyCodeModel(UpdateMoneyCodeModel model);
}
