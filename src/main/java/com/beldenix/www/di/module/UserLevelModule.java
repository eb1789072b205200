/*
 * Dagger module that maps UserLevelContract.Model onto UserLevelModel, so callers depend on the
 * interface rather than the class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.UserLevelContract;
import com.beldenix.www.mvp.model.UserLevelModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserLevelModule {

    @Binds
    abstract UserLevelContract.Model bindUserLevelModel(UserLevelModel model);
}
