/*
 * Supplies ArticleDetailsActivity's presenter through Dagger members injection. create wraps a
 * presenter provider, and injectMembers takes a presenter from it and hands it to the base
 * activity's injector, which sets it on the instance.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.ArticleDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsActivity_MembersInjector
    implements MembersInjector<ArticleDetailsActivity> {
  private final Provider<ArticleDetailsPresenter> mPresenterProvider;

  public ArticleDetailsActivity_MembersInjector(
      Provider<ArticleDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleDetailsActivity> create(
      Provider<ArticleDetailsPresenter> mPresenterProvider) {
        return new ArticleDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsActivity instance) {
    // Calls get on every injection. Whether the result is a new or shared presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
