/*
 * Fills a fragment's presenter field: create wraps a presenter provider, and injectMembers takes a
 * presenter from that provider and hands it to the base fragment's injector to set mPresenter.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.LotteryVideoRecordChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryVideoRecordChildFragment_MembersInjector implements MembersInjector<LotteryVideoRecordChildFragment> {
  private final Provider<LotteryVideoRecordChildPresenter> mPresenterProvider;

  public LotteryVideoRecordChildFragment_MembersInjector(
      Provider<LotteryVideoRecordChildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LotteryVideoRecordChildFragment> create(
      Provider<LotteryVideoRecordChildPresenter> mPresenterProvider) {
    return new LotteryVideoRecordChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LotteryVideoRecordChildFragment instance) {
    // The provider is asked again on every call, so each injection gets whatever instance the
    // provider returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
