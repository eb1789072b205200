/*
 * Supplies WithdrawMonryActivity with its presenter. A provider is given at construction, directly
 * or through create. Each injectMembers call asks that provider for a presenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.WithdrawMonryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawMonryActivity_MembersInjector implements MembersInjector<WithdrawMonryActivity> {
  private final Provider<WithdrawMonryPresenter> mPresenterProvider;

  public WithdrawMonryActivity_MembersInjector(Provider<WithdrawMonryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawMonryActivity> create(
      Provider<WithdrawMonryPresenter> mPresenterProvider) {
    return new WithdrawMonryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawMonryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
