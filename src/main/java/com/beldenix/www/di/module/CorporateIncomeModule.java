/*
 * Binds CorporateIncomeModel as the object Dagger supplies wherever CorporateIncomeContract.Model
 * is requested in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.CorporateIncomeContract;
import com.beldenix.www.mvp.model.CorporateIncomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CorporateIncomeModule {

    @Binds
    abstract CorporateIncomeContract.Model bindCorporateIncomeModel(CorporateIncomeModel model);
}
