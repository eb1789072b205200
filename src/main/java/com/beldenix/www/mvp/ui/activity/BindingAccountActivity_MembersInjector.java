/*
 * Supplies a BindingAccountActivity with its presenter: each injectMembers call takes a presenter
 * from the provider and passes it to the base activity's injector, which sets it as mPresenter.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.BindingAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindingAccountActivity_MembersInjector implements MembersInjector<BindingAccountActivity> {
  private final Provider<BindingAccountPresenter> mPresenterProvider;

  public BindingAccountActivity_MembersInjector(
      Provider<BindingAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<BindingAccountActivity> create(
      Provider<BindingAccountPresenter> mPresenterProvider) {
    return new BindingAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindingAccountActivity instance) {
    // Takes a presenter from the provider on each call, so the provider's scoping decides whether
    // it is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
