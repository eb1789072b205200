/*
 * Binds ArticleDetailsModel as the object Dagger supplies wherever ArticleDetailsContract.Model is
 * requested in installing components.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ArticleDetailsContract;
import com.beldenix.www.mvp.model.ArticleDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArticleDetailsModule {

    @Binds
    abstract ArticleDetailsContract.Model bindArticleDetailsModel(ArticleDetailsModel model);
}
