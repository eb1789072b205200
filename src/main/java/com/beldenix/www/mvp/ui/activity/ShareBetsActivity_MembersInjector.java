/*
 * Injects ShareBetsActivity's presenter. The provider given at creation is asked for a
 * ShareBetsPresenter on each injectMembers call, and the base activity's injector stores it as
 * mPresenter.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.ShareBetsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareBetsActivity_MembersInjector implements MembersInjector<ShareBetsActivity> {
  private final Provider<ShareBetsPresenter> mPresenterProvider;

  public ShareBetsActivity_MembersInjector(Provider<ShareBetsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareBetsActivity> create(
      Provider<ShareBetsPresenter> mPresenterProvider) {
    return new ShareBetsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareBetsActivity instance) {
    // Whether this call returns a fresh or a shared presenter depends on how the provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
