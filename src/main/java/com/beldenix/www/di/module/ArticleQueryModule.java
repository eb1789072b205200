/*
 * Maps ArticleQueryContract.Model to ArticleQueryModel; Dagger must be able to construct
 * ArticleQueryModel to satisfy it.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ArticleQueryContract;
import com.beldenix.www.mvp.model.ArticleQueryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArticleQueryModule {

    @Binds
    abstract ArticleQueryContract.Model bindArticleQueryModel(ArticleQueryModel model);
}
