/*
 * Gives a MessagesFragment its presenter. Each injectMembers call takes one MessagesPresenter from
 * the stored provider and passes it to the base fragment injector, which sets it as the fragment's
 * presenter.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.MessagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<MessagesPresenter> mPresenterProvider;

  public MessagesFragment_MembersInjector(Provider<MessagesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<MessagesPresenter> mPresenterProvider) {
    return new MessagesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // provider.get() runs on every injection, so whether fragments share one presenter depends on
    // the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
