/*
 * Binds ArticleTuiModel as the object Dagger supplies wherever ArticleTuiContract.Model is
 * requested.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ArticleTuiContract;
import com.beldenix.www.mvp.model.ArticleTuiModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArticleTuiModule {

    @Binds
    abstract ArticleTuiContract.Model bindArticleTuiModel(ArticleTuiModel model);
}
