/*
 * Sets the activity's mPresenter from a provider, asking the provider for a presenter on each
 * injectMembers call and writing it through the base activity's injector.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.SendRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendRecordsActivity_MembersInjector implements MembersInjector<SendRecordsActivity> {
  private final Provider<SendRecordsPresenter> mPresenterProvider;

  public SendRecordsActivity_MembersInjector(Provider<SendRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendRecordsActivity> create(Provider<SendRecordsPresenter> mPresenterProvider) {
      return new SendRecordsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendRecordsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
