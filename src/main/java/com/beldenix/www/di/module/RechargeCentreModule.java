/*
 * Dagger module that binds RechargeCentreContract.Model to RechargeCentreModel, so injecting the
 * interface yields that concrete model class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.RechargeCentreContract;
import com.beldenix.www.mvp.model.RechargeCentreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RechargeCentreModule {

    @Binds
    abstract RechargeCentreContract.Model bindRechargeCentreModel(RechargeCentreModel model);
}
