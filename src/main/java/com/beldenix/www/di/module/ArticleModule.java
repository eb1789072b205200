/*
 * Binds ArticleModel as the implementation Dagger injects for every ArticleContract.Model request.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ArticleContract;
import com.beldenix.www.mvp.model.ArticleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArticleModule {

    @Binds
    abstract ArticleContract.Model bindArticleModel(ArticleModel model);
}
