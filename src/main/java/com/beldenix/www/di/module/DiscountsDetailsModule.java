/*
 * Binds DiscountsDetailsModel as the implementation Dagger injects wherever
 * DiscountsDetailsContract.Model is requested in components installing this module.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.DiscountsDetailsContract;
import com.beldenix.www.mvp.model.DiscountsDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DiscountsDetailsModule {

    @Binds
    abstract DiscountsDetailsContract.Model bindDiscountsDetailsModel(DiscountsDetailsModel model);
}
