/*
 * Maps BindingTransCardContract.Model to BindingTransCardModel; Dagger must be able to construct
 * BindingTransCardModel itself to satisfy requests.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.BindingTransCardContract;
import com.beldenix.www.mvp.model.BindingTransCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindingTransCardModule {

    @Binds
    abstract BindingTransCardContract.Model bindBindingTransCardModel(BindingTransCardModel model);
}
