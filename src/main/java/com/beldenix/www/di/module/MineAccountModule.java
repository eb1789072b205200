/*
 * Maps MineAccountContract.Model to MineAccountModel, so components installing this module inject
 * that concrete class for it.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.MineAccountContract;
import com.beldenix.www.mvp.model.MineAccountModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineAccountModule {

    @Binds
    abstract MineAccountContract.Model bindMineAccountModel(MineAccountModel model);
}
