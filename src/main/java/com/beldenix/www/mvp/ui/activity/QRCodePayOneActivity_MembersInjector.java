/*
 * Dagger members injector that supplies QRCodePayOneActivity with its presenter. create wraps a
 * presenter provider, and injectMembers takes one presenter from it and passes it to the base
 * activity's injector, which sets mPresenter.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.QRCodePayOnePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodePayOneActivity_MembersInjector
    implements MembersInjector<QRCodePayOneActivity> {
  private final Provider<QRCodePayOnePresenter> mPresenterProvider;

  public QRCodePayOneActivity_MembersInjector(
      Provider<QRCodePayOnePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QRCodePayOneActivity> create(
      Provider<QRCodePayOnePresenter> mPresenterProvider) {
    return new QRCodePayOneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QRCodePayOneActivity instance) {
    // The provider is asked on each injection, so whether presenters are shared depends on how
    // that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
