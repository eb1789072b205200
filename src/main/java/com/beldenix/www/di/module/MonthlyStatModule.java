/*
 * Maps MonthlyStatContract.Model to MonthlyStatModel; Dagger must be able to construct
 * MonthlyStatModel itself to satisfy requests for it.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.MonthlyStatContract;
import com.beldenix.www.mvp.model.MonthlyStatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MonthlyStatModule {

    @Binds
    abstract MonthlyStatContract.Model bindMonthlyStatModel(MonthlyStatModel model);
}
