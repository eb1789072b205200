/*
 * Dagger module that aliases WebContract.Model to WebModel for every injection site that names the
 * interface.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.WebContract;
import com.beldenix.www.mvp.model.WebModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebModule {

    @Binds
    abstract WebContract.Model bindWebModel(WebModel model);
}
