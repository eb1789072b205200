/*
 * Dagger module that maps RedPacketContract.Model onto RedPacketModel, so callers depend on the
 * interface rather than the class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.RedPacketContract;
import com.beldenix.www.mvp.model.RedPacketModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RedPacketModule {

    @Binds
    abstract RedPacketContract.Model bindRedPacketModel(RedPacketModel model);
}
