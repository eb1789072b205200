/*
 * Dagger module that supplies MyActivityCenterModel wherever MyActivityCenterContract.Model is
 * injected; the model needs a binding of its own.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.MyActivityCenterContract;
import com.beldenix.www.mvp.model.MyActivityCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyActivityCenterModule {

    @Binds
    abstract MyActivityCenterContract.Model bindMyActivityCenterModel(MyActivityCenterModel model);
}
