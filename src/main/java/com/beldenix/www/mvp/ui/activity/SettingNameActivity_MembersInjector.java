/*
 * Supplies SettingNameActivity with its presenter. On each call, injectMembers takes a value from
 * the provider and stores it, through BaseActivity's own injector, into the inherited mPresenter
 * field. Whether that value is shared between activities depends on the provider's scope.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.SettingNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingNameActivity_MembersInjector implements MembersInjector<SettingNameActivity> {
  private final Provider<SettingNamePresenter> mPresenterProvider;

  public SettingNameActivity_MembersInjector(
      Provider<SettingNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingNameActivity> create(
      Provider<SettingNamePresenter> mPresenterProvider) {
    return new SettingNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
