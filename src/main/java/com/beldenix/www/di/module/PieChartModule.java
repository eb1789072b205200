/*
 * Dagger module that maps PieChartContract.Model onto PieChartModel, so callers depend on the
 * interface rather than the class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.PieChartContract;
import com.beldenix.www.mvp.model.PieChartModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PieChartModule {

    @Binds
    abstract PieChartContract.Model bindPieChartModel(PieChartModel model);
}
