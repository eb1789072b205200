/*
 * Dagger module that maps ShareBetsContract.Model onto ShareBetsModel, so callers depend on the
 * interface rather than the class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ShareBetsContract;
import com.beldenix.www.mvp.model.ShareBetsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareBetsModule {

    @Binds
    abstract ShareBetsContract.Model bindShareBetsModel(ShareBetsModel model);
}
