/*
 * Binds MineModel as the object Dagger supplies wherever MineContract.Model is requested in
 * installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.MineContract;
import com.beldenix.www.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);
}
