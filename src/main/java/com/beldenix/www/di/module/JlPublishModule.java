/*
 * Binds JlPublishModel as the implementation Dagger hands out for requests of
 * JlPublishContract.Model in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.JlPublishContract;
import com.beldenix.www.mvp.model.JlPublishModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class JlPublishModule {

    @Binds
    abstract JlPublishContract.Model bindJlPublishModel(JlPublishModel model);
}
