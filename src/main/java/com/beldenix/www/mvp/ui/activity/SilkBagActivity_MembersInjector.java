/*
 * Supplies SilkBagActivity with its presenter. injectMembers asks the provider for a presenter on
 * every call and hands it to BaseActivity_MembersInjector.injectMPresenter. create is a static
 * factory that wraps the given provider.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.SilkBagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SilkBagActivity_MembersInjector implements MembersInjector<SilkBagActivity> {
  private final Provider<SilkBagPresenter> mPresenterProvider;

  public SilkBagActivity_MembersInjector(Provider<SilkBagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SilkBagActivity> create(Provider<SilkBagPresenter> mPresenterProvider) {
      return new SilkBagActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SilkBagActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
