/*
 * Maps CashFlowSearchContract.Model to CashFlowSearchModel; Dagger must be able to construct
 * CashFlowSearchModel itself to satisfy it.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.CashFlowSearchContract;
import com.beldenix.www.mvp.model.CashFlowSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CashFlowSearchModule {

    @Binds
    abstract CashFlowSearchContract.Model bindCashFlowSearchModel(CashFlowSearchModel model);
}
