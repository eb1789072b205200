/*
 * Gives the activity its presenter. create wraps a provider, and injectMembers takes a
 * YuEBaoFundingDetailsPresenter from that provider and hands it to BaseActivity_MembersInjector
 * for the activity's presenter field.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.YuEBaoFundingDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YuEBaoFundingDetailsActivity_MembersInjector
    implements MembersInjector<YuEBaoFundingDetailsActivity> {
  private final Provider<YuEBaoFundingDetailsPresenter> mPresenterProvider;

  public YuEBaoFundingDetailsActivity_MembersInjector(
      Provider<YuEBaoFundingDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YuEBaoFundingDetailsActivity> create(
      Provider<YuEBaoFundingDetailsPresenter> mPresenterProvider) {
    return new YuEBaoFundingDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YuEBaoFundingDetailsActivity instance) {
    // The provider is asked on every call, so each activity receives whatever instance the
    // provider yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
