/*
 * Binds CollectionModel as the implementation Dagger hands out for requests of
 * CollectionContract.Model in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.CollectionContract;
import com.beldenix.www.mvp.model.CollectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CollectionModule {

    @Binds
    abstract CollectionContract.Model bindCollectionModel(CollectionModel model);
}
