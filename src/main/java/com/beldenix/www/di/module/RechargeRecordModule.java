/*
 * Dagger module that binds RechargeRecordContract.Model to RechargeRecordModel, so injecting the
 * interface yields that concrete model class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.RechargeRecordContract;
import com.beldenix.www.mvp.model.RechargeRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RechargeRecordModule {

    @Binds
    abstract RechargeRecordContract.Model bindRechargeRecordModel(RechargeRecordModel model);
}
