/*
 * Maps DiscountsListSumContract.Model to DiscountsListSumModel, so Dagger constructs that class
 * whenever an installing component needs the contract's model.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.DiscountsListSumContract;
import com.beldenix.www.mvp.model.DiscountsListSumModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DiscountsListSumModule {

    @Binds
    abstract DiscountsListSumContract.Model bindDiscountsListSumModel(DiscountsListSumModel model);
}
