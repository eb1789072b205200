/*
 * Injects MineAccountActivity: it holds a Provider for the presenter, and on injectMembers it
 * takes one instance from it and passes it, along with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.MineAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineAccountActivity_MembersInjector implements MembersInjector<MineAccountActivity> {
  private final Provider<MineAccountPresenter> mPresenterProvider;

  public MineAccountActivity_MembersInjector(Provider<MineAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineAccountActivity> create(
      Provider<MineAccountPresenter> mPresenterProvider) {
    return new MineAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineAccountActivity instance) {
    // Calls get() on each injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
