/*
 * Dagger module that aliases PromotionalRecordsListContract.Model to PromotionalRecordsListModel,
 * so anything injecting the contract interface receives that concrete model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.PromotionalRecordsListContract;
import com.beldenix.www.mvp.model.PromotionalRecordsListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PromotionalRecordsListModule {

    @Binds
    abstract PromotionalRecordsListContract.Model bindPromotionalRecordsListModel(PromotionalRecordsListModel model);
}
