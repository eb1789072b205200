/*
 * Supplies WithdrawUsdtActivity's presenter through Dagger. It holds a provider, and on each
 * injectMembers call it takes one presenter from the provider and stores it in the activity's
 * mPresenter field through BaseActivity's injector.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.WithdrawUsdtPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawUsdtActivity_MembersInjector implements MembersInjector<WithdrawUsdtActivity> {
  private final Provider<WithdrawUsdtPresenter> mPresenterProvider;

  public WithdrawUsdtActivity_MembersInjector(Provider<WithdrawUsdtPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawUsdtActivity> create(
      Provider<WithdrawUsdtPresenter> mPresenterProvider) {
    return new WithdrawUsdtActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(WithdrawUsdtActivity instance) {
    // Calls get on every injection; whether that returns a new or a shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
