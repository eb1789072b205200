/*
 * Fills the presenter of BlogInformationOneDetailActivity: the provider passed to create or the
 * constructor is kept, and each injectMembers call takes one presenter from it and passes it to
 * the base activity's injectMPresenter, which sets mPresenter. Whether calls share a presenter
 * depends on the provider.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.BlogInformationOneDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogInformationOneDetailActivity_MembersInjector implements MembersInjector<BlogInformationOneDetailActivity> {
  private final Provider<BlogInformationOneDetailPresenter> mPresenterProvider;

  public BlogInformationOneDetailActivity_MembersInjector(
      Provider<BlogInformationOneDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlogInformationOneDetailActivity> create(
      Provider<BlogInformationOneDetailPresenter> mPresenterProvider) {
    return new BlogInformationOneDetailActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(BlogInformationOneDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
