/*
 * Maps CommonCommentsContract.Model to CommonCommentsModel; Dagger must be able to construct
 * CommonCommentsModel itself to satisfy it.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.CommonCommentsContract;
import com.beldenix.www.mvp.model.CommonCommentsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommonCommentsModule {

    @Binds
    abstract CommonCommentsContract.Model bindCommonCommentsModel(CommonCommentsModel model);
}
