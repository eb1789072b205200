/*
 * Dagger module that binds SaveBankChargeContract.Model to SaveBankChargeModel, so injecting the
 * interface yields that concrete model class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.SaveBankChargeContract;
import com.beldenix.www.mvp.model.SaveBankChargeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SaveBankChargeModule {

    @Binds
    abstract SaveBankChargeContract.Model bindSaveBankChargeModel(SaveBankChargeModel model);
}
