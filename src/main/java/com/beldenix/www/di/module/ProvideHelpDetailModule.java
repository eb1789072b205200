/*
 * Dagger module that binds ProvideHelpDetailContract.Model to ProvideHelpDetailModel, so injecting
 * the interface yields that concrete class; the model needs its own binding.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ProvideHelpDetailContract;
import com.beldenix.www.mvp.model.ProvideHelpDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProvideHelpDetailModule {

    @Binds
    abstract ProvideHelpDetailContract.Model bindProvideHelpDetailModel(ProvideHelpDetailModel model);
}
