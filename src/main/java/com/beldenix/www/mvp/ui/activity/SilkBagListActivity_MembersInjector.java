/*
 * Injects the presenter into SilkBagListActivity through BaseActivity_MembersInjector, asking the
 * provider again on every injectMembers call. SilkBagActivity uses the same presenter type, which
 * fits both screens implementing SilkBagContract.View. create returns a new injector around the
 * given provider.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.SilkBagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SilkBagListActivity_MembersInjector implements MembersInjector<SilkBagListActivity> {
  private final Provider<SilkBagPresenter> mPresenterProvider;

  public SilkBagListActivity_MembersInjector(Provider<SilkBagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SilkBagListActivity> create(
      Provider<SilkBagPresenter> mPresenterProvider) {
    return new SilkBagListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SilkBagListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
