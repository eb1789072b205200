/*
 * Dagger module that binds YuEBaoTransferContract.Model to YuEBaoTransferModel, so injecting the
 * interface yields that concrete model class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.YuEBaoTransferContract;
import com.beldenix.www.mvp.model.YuEBaoTransferModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class YuEBaoTransferModule {

    @Binds
    abstract YuEBaoTransferContract.Model bindYuEBaoTransferModel(YuEBaoTransferModel model);
}
