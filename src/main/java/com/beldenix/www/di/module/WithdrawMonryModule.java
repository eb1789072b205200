/*
 * Dagger module that binds WithdrawMonryContract.Model to WithdrawMonryModel, so injecting the
 * interface yields that concrete model class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.WithdrawMonryContract;
import com.beldenix.www.mvp.model.WithdrawMonryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WithdrawMonryModule {

    @Binds
    abstract WithdrawMonryContract.Model bindWithdrawMonryModel(WithdrawMonryModel model);
}
