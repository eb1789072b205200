/*
 * Maps BGPayBankContract.Model to BGPayBankModel, so Dagger builds that class when the model is
 * needed.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.BGPayBankContract;
import com.beldenix.www.mvp.model.BGPayBankModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BGPayBankModule {

    @Binds
    abstract BGPayBankContract.Model bindBGPayBankModel(BGPayBankModel model);
}
