/*
 * Dagger module that binds SettingUpadtePhoneContract.Model to SettingUpadtePhoneModel, so
 * anything injecting the contract interface receives that concrete model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.SettingUpadtePhoneContract;
import com.beldenix.www.mvp.model.SettingUpadtePhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingUpadtePhoneModule {

    @Binds
    abstract SettingUpadtePhoneContract.Model bindSettingUpadtePhoneModel(SettingUpadtePhoneModel model);
}
