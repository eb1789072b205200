/*
 * Fills in the presenter of a RechareUsdtActivity from a Provider. It delegates to
 * BaseActivity_MembersInjector so that the mPresenter field declared in the base class is written.
 * The provider is asked once on every injectMembers call, and the activity's click handlers depend
 * on that presenter being set.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.RechareUsdtPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechareUsdtActivity_MembersInjector implements MembersInjector<RechareUsdtActivity> {
  private final Provider<RechareUsdtPresenter> mPresenterProvider;

  public RechareUsdtActivity_MembersInjector(Provider<RechareUsdtPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechareUsdtActivity> create(
      Provider<RechareUsdtPresenter> mPresenterProvider) {
    return new RechareUsdtActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechareUsdtActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
