/*
 * Binds ActivityCenterModel as the implementation Dagger hands out for requests of
 * ActivityCenterContract.Model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ActivityCenterContract;
import com.beldenix.www.mvp.model.ActivityCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActivityCenterModule {

    @Binds
    abstract ActivityCenterContract.Model bindActivityCenterModel(ActivityCenterModel model);
}
