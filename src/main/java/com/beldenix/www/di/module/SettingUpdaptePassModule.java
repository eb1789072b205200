/*
 * Dagger module that binds SettingUpdaptePassContract.Model to SettingUpdaptePassModel, so
 * anything injecting the contract interface receives that concrete model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.SettingUpdaptePassContract;
import com.beldenix.www.mvp.model.SettingUpdaptePassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingUpdaptePassModule {

    @Binds
    abstract SettingUpdaptePassContract.Model bindSettingUpdaptePassModel(SettingUpdaptePassModel model);
}
