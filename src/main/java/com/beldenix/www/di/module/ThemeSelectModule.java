/*
 * Dagger module that maps ThemeSelectContract.Model onto ThemeSelectModel, so callers depend on
 * the interface rather than the class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ThemeSelectContract;
import com.beldenix.www.mvp.model.ThemeSelectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ThemeSelectModule {

    @Binds
    abstract ThemeSelectContract.Model bindThemeSelectModel(ThemeSelectModel model);
}
