/*
 * Maps FindRecommendContract.Model to FindRecommendModel; Dagger must be able to construct
 * FindRecommendModel itself to satisfy requests for it.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.FindRecommendContract;
import com.beldenix.www.mvp.model.FindRecommendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FindRecommendModule {

    @Binds
    abstract FindRecommendContract.Model bindFindRecommendModel(FindRecommendModel model);
}
