/*
 * Dagger module that maps SendRecordContract.Model onto SendRecordModel, so callers depend on the
 * interface rather than the class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.SendRecordContract;
import com.beldenix.www.mvp.model.SendRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SendRecordModule {

    @Binds
    abstract SendRecordContract.Model bindSendRecordModel(SendRecordModel model);
}
