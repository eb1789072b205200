/*
 * Dagger module that binds SettingMoneyCodeContract.Model to SettingMoneyCodeModel, so anything
 * injecting the contract interface receives that concrete model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.SettingMoneyCodeContract;
import com.beldenix.www.mvp.model.SettingMoneyCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingMoneyCodeModule {

    @Binds
    abstract SettingMoneyCodeContract.Model bindSettingMoneyCodeModel(SettingMoneyCodeModel model);
}
