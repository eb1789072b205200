/*
 * Dagger module that aliases PublishContract.Model to PublishModel, so injection sites name only
 * the contract interface.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.PublishContract;
import com.beldenix.www.mvp.model.PublishModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PublishModule {

    @Binds
    abstract PublishContract.Model bindPublishModel(PublishModel model);
}
