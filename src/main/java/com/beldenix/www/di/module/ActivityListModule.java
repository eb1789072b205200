/*
 * Maps ActivityListContract.Model to ActivityListModel; Dagger must be able to construct
 * ActivityListModel itself to satisfy it.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ActivityListContract;
import com.beldenix.www.mvp.model.ActivityListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActivityListModule {

    @Binds
    abstract ActivityListContract.Model bindActivityListModel(ActivityListModel model);
}
