/*
 * Fills the presenter of BlogInformationFourDetailActivity: the provider passed to create or the
 * constructor is kept, and each injectMembers call takes one presenter from it and passes it to
 * the base activity's injectMPresenter, which sets mPresenter. Whether calls share a presenter
 * depends on the provider.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.BlogInformationFourDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogInformationFourDetailActivity_MembersInjector implements MembersInjector<BlogInformationFourDetailActivity> {
  private final Provider<BlogInformationFourDetailPresenter> mPresenterProvider;

  public BlogInformationFourDetailActivity_MembersInjector(
      Provider<BlogInformationFourDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlogInformationFourDetailActivity> create(
      Provider<BlogInformationFourDetailPresenter> mPresenterProvider) {
    return new BlogInformationFourDetailActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(BlogInformationFourDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
