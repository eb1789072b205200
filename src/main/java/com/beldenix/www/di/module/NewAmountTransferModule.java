/*
 * Dagger module that binds NewAmountTransferContract.Model to NewAmountTransferModel, so anything
 * injecting the contract interface receives that concrete model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.NewAmountTransferContract;
import com.beldenix.www.mvp.model.NewAmountTransferModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewAmountTransferModule {

    @Binds
    abstract NewAmountTransferContract.Model bindNewAmountTransferModel(NewAmountTransferModel model);
}
