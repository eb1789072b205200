/*
 * Dagger module that aliases WxBindContract.Model to WxBindModel, so injection sites name only the
 * contract interface.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.WxBindContract;
import com.beldenix.www.mvp.model.WxBindModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WxBindModule {

    @Binds
    abstract WxBindContract.Model bindWxBindModel(WxBindModel model);
}
