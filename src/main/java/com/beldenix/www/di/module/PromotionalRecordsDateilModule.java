/*
 * Dagger module that binds PromotionalRecordsDateilContract.Model to
 * PromotionalRecordsDateilModel; Dagger implements the abstract method by delegating to the
 * parameter's own binding.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.PromotionalRecordsDateilContract;
import com.beldenix.www.mvp.model.PromotionalRecordsDateilModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PromotionalRecordsDateilModule {

    @Binds
    abstract PromotionalRecordsDateilContract.Model bindPromotionalRecordsDateilModel(PromotionalRecordsDateilModel model);
}
