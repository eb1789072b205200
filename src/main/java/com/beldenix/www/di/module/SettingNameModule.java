/*
 * Dagger module that maps SettingNameContract.Model onto SettingNameModel, so callers depend on
 * the interface rather than the class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.SettingNameContract;
import com.beldenix.www.mvp.model.SettingNameModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingNameModule {

    @Binds
    abstract SettingNameContract.Model bindSettingNameModel(SettingNameModel model);
}
