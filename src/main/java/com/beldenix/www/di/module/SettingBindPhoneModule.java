/*
 * Dagger module that binds SettingBindPhoneContract.Model to SettingBindPhoneModel, so anything
 * injecting the contract interface receives that concrete model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.SettingBindPhoneContract;
import com.beldenix.www.mvp.model.SettingBindPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingBindPhoneModule {

    @Binds
    abstract SettingBindPhoneContract.Model bindSettingBindPhoneModel(SettingBindPhoneModel model);
}
