/*
 * Supplies SubOnlineRechargeFragment's presenter. injectMembers takes a presenter from the
 * provider and hands it to the base fragment's injectMPresenter, which sets mPresenter. The
 * provider is asked again on every call, so whether fragments share one presenter depends on the
 * provider.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.SubOnlineRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubOnlineRechargeFragment_MembersInjector implements MembersInjector<SubOnlineRechargeFragment> {
  private final Provider<SubOnlineRechargePresenter> mPresenterProvider;

  public SubOnlineRechargeFragment_MembersInjector(
      Provider<SubOnlineRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubOnlineRechargeFragment> create(
      Provider<SubOnlineRechargePresenter> mPresenterProvider) {
    return new SubOnlineRechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubOnlineRechargeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
