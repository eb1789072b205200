/*
 * Injects the presenter into a RechargeRecordActivity. The provider given to the constructor or to
 * create is asked for a presenter on each injectMembers call.
 * BaseActivity_MembersInjector.injectMPresenter stores it in the activity's mPresenter field,
 * which initData, the refresh listeners and the withdrawal click handler use.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.RechargeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class RechargeRecordActivity_MembersInjector implements MembersInjector<RechargeRecordActivity> {
  private final Provider<RechargeRecordPresenter> mPresenterProvider;

  public RechargeRecordActivity_MembersInjector(Provider<RechargeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeRecordActivity> create(
      Provider<RechargeRecordPresenter> mPresenterProvider) {
    return new RechargeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
