/*
 * Supplies GuessDetailActivity with its presenter through Dagger: create or the constructor stores
 * a provider, and injectMembers asks it for a GuessDetailPresenter and hands that to the base
 * activity's injector, which sets mPresenter.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.GuessDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessDetailActivity_MembersInjector implements MembersInjector<GuessDetailActivity> {
  private final Provider<GuessDetailPresenter> mPresenterProvider;

  public GuessDetailActivity_MembersInjector(Provider<GuessDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuessDetailActivity> create(
      Provider<GuessDetailPresenter> mPresenterProvider) {
    return new GuessDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuessDetailActivity instance) {
    // get is called on every injection; whether a fresh presenter comes back depends on the
    // provider.
    BaseActivity_MembersInjector.<GuessDetailPresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
