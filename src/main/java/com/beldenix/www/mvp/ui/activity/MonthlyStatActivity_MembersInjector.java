/*
 * Dagger members injector for MonthlyStatActivity: it holds a presenter provider and, on
 * injection, hands a presenter to the base activity's field injector.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.MonthlyStatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MonthlyStatActivity_MembersInjector implements MembersInjector<MonthlyStatActivity> {
  private final Provider<MonthlyStatPresenter> mPresenterProvider;

  public MonthlyStatActivity_MembersInjector(Provider<MonthlyStatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MonthlyStatActivity> create(
      Provider<MonthlyStatPresenter> mPresenterProvider) {
    return new MonthlyStatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MonthlyStatActivity instance) {
    // Each injectMembers call asks the provider for a presenter, so the provider's scope decides
    // whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
