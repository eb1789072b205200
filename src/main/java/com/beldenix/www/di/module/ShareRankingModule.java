/*
 * Dagger module that binds ShareRankingContract.Model to ShareRankingModel, so injecting the
 * interface yields that concrete model class.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ShareRankingContract;
import com.beldenix.www.mvp.model.ShareRankingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareRankingModule {

    @Binds
    abstract ShareRankingContract.Model bindShareRankingModel(ShareRankingModel model);
}
