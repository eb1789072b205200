/*
 * Binds MaHuYuLeModel as the implementation Dagger injects wherever MaHuYuLeContract.Model is
 * requested in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.MaHuYuLeContract;
import com.beldenix.www.mvp.model.MaHuYuLeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MaHuYuLeModule {
    @Binds
    abstract MaHuYuLeContract.Model bindMaHuYuLeModel(MaHuYuLeModel model);
}
