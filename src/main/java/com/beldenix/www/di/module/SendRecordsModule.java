/*
 * Dagger module that maps SendRecordsContract.Model onto SendRecordsModel, so callers depend on
 * the interface rather than the class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.SendRecordsContract;
import com.beldenix.www.mvp.model.SendRecordsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SendRecordsModule {

    @Binds
    abstract SendRecordsContract.Model bindSendRecordsModel(SendRecordsModel model);
}
