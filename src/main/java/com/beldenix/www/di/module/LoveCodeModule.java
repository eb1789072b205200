/*
 * Maps LoveCodeContract.Model to LoveCodeModel, so Dagger builds that class whenever the
 * contract's model is needed.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.LoveCodeContract;
import com.beldenix.www.mvp.model.LoveCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoveCodeModule {

    @Binds
    abstract LoveCodeContract.Model bindLoveCodeModel(LoveCodeModel model);
}
