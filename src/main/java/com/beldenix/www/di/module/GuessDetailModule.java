/*
 * Binds GuessDetailModel as the implementation Dagger injects wherever GuessDetailContract.Model
 * is requested in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.GuessDetailContract;
import com.beldenix.www.mvp.model.GuessDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GuessDetailModule {

    @Binds
    abstract GuessDetailContract.Model bindGuessDetailModel(GuessDetailModel model);
}
