/*
 * Gives LotteryVideoZBXGFragment its presenter. injectMembers takes an instance from the provider
 * each time it runs and stores it in the base fragment's mPresenter field. It runs when
 * setupFragmentComponent calls inject on the built component.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.LotteryVideoZBXGPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryVideoZBXGFragment_MembersInjector implements MembersInjector<LotteryVideoZBXGFragment> {
  private final Provider<LotteryVideoZBXGPresenter> mPresenterProvider;

  public LotteryVideoZBXGFragment_MembersInjector(
      Provider<LotteryVideoZBXGPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LotteryVideoZBXGFragment> create(
      Provider<LotteryVideoZBXGPresenter> mPresenterProvider) {
    return new LotteryVideoZBXGFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LotteryVideoZBXGFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
