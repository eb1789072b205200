/*
 * Dagger module that aliases SettingContract.Model to SettingModel, so injection sites name only
 * the contract interface.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.SettingContract;
import com.beldenix.www.mvp.model.SettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}
