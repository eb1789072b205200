/*
 * Dagger module that binds WithdrawalOptionContract.Model to WithdrawalOptionModel, so anything
 * injecting the contract interface receives that concrete model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.WithdrawalOptionContract;
import com.beldenix.www.mvp.model.WithdrawalOptionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WithdrawalOptionModule {

    @Binds
    abstract WithdrawalOptionContract.Model bindWithdrawalOptionModel(WithdrawalOptionModel model);
}
