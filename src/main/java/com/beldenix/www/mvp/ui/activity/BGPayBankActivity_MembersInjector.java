/*
 * Supplies a BGPayBankActivity with its presenter: each injectMembers call takes a presenter from
 * the provider and passes it to the base activity's injector, which sets it as mPresenter.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.BGPayBankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BGPayBankActivity_MembersInjector implements MembersInjector<BGPayBankActivity> {
  private final Provider<BGPayBankPresenter> mPresenterProvider;

  public BGPayBankActivity_MembersInjector(Provider<BGPayBankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<BGPayBankActivity> create(
      Provider<BGPayBankPresenter> mPresenterProvider) {
    return new BGPayBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BGPayBankActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
