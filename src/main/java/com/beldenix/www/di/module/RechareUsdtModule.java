/*
 * Dagger module that maps RechareUsdtContract.Model onto RechareUsdtModel, so callers depend on
 * the interface rather than the class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.RechareUsdtContract;
import com.beldenix.www.mvp.model.RechareUsdtModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RechareUsdtModule {

    @Binds
    abstract RechareUsdtContract.Model bindRechareUsdtModel(RechareUsdtModel model);
}
