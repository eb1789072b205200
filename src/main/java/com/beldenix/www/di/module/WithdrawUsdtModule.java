/*
 * Dagger module that binds WithdrawUsdtContract.Model to WithdrawUsdtModel, so injecting the
 * interface yields that concrete model class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.WithdrawUsdtContract;
import com.beldenix.www.mvp.model.WithdrawUsdtModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WithdrawUsdtModule {

    @Binds
    abstract WithdrawUsdtContract.Model bindWithdrawUsdtModel(WithdrawUsdtModel model);
}
