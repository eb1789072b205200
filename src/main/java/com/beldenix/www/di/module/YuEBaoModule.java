/*
 * Dagger module that aliases YuEBaoContract.Model to YuEBaoModel, so injection sites name only the
 * contract interface.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.YuEBaoContract;
import com.beldenix.www.mvp.model.YuEBaoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class YuEBaoModule {

    @Binds
    abstract YuEBaoContract.Model bindYuEBaoModel(YuEBaoModel model);
}
