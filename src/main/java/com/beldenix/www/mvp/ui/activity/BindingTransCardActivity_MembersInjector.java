/*
 * Injects the presenter into a BindingTransCardActivity: each injectMembers call takes a presenter
 * from the provider and passes it to the base activity's mPresenter setter.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.BindingTransCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingTransCardActivity_MembersInjector
    implements MembersInjector<BindingTransCardActivity> {
  private final Provider<BindingTransCardPresenter> mPresenterProvider;

  public BindingTransCardActivity_MembersInjector(
      Provider<BindingTransCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindingTransCardActivity> create(
      Provider<BindingTransCardPresenter> mPresenterProvider) {
    return new BindingTransCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindingTransCardActivity instance) {
    // Each call asks the provider again, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
