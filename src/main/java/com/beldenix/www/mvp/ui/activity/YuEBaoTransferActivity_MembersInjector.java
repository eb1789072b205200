/*
 * Dagger member injector for YuEBaoTransferActivity. injectMembers takes an instance from the
 * stored presenter Provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which
 * fills the activity's mPresenter.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.YuEBaoTransferPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class  YuEBaoTransferActivity_MembersInjector implements MembersInjector<YuEBaoTransferActivity> {
  private final Provider<YuEBaoTransferPresenter> mPresenterProvider;

  public YuEBaoTransferActivity_MembersInjector(Provider<YuEBaoTransferPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YuEBaoTransferActivity> create(Provider<YuEBaoTransferPresenter> mPresenterProvider) {
    return new  YuEBaoTransferActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YuEBaoTransferActivity instance) {
    // One Provider.get call per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
