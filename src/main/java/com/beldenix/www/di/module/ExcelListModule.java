/*
 * Binds ExcelListModel as the object Dagger supplies wherever ExcelListContract.Model is requested
 * in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ExcelListContract;
import com.beldenix.www.mvp.model.ExcelListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExcelListModule {

    @Binds
    abstract ExcelListContract.Model bindExcelListModel(ExcelListModel model);
}
