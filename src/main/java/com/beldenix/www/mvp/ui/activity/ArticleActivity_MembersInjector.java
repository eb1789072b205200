/*
 * Dagger member injector for ArticleActivity. create wraps a presenter provider, and each
 * injectMembers call takes a presenter from that provider and stores it in the activity's
 * mPresenter through the BaseActivity injector.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.ArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  private final Provider<ArticlePresenter> mPresenterProvider;

  public ArticleActivity_MembersInjector(Provider<ArticlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleActivity> create(
      Provider<ArticlePresenter> mPresenterProvider) {
    return new ArticleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
