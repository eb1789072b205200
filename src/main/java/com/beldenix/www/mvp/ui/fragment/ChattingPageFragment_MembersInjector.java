/*
 * Gives a chatting page fragment its presenter. injectMembers takes one presenter from the
 * provider and stores it through the base fragment's injector. That fills mPresenter, and the
 * fragment's request method skips the fetch while mPresenter is still null.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.ChattingPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChattingPageFragment_MembersInjector implements MembersInjector<ChattingPageFragment> {
  private final Provider<ChattingPagePresenter> mPresenterProvider;

  public ChattingPageFragment_MembersInjector(
      Provider<ChattingPagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChattingPageFragment> create(
      Provider<ChattingPagePresenter> mPresenterProvider) {
    return new ChattingPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChattingPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
