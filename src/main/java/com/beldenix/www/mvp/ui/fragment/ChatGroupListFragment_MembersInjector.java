/*
 * Gives a chat group list fragment its presenter. injectMembers takes one presenter from the
 * provider and stores it through the base fragment's injector. That is what fills mPresenter, and
 * the fragment's request method returns early while mPresenter is still null.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.ChatGroupListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupListFragment_MembersInjector implements MembersInjector<ChatGroupListFragment> {
  private final Provider<ChatGroupListPresenter> mPresenterProvider;

  public ChatGroupListFragment_MembersInjector(Provider<ChatGroupListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatGroupListFragment> create(
      Provider<ChatGroupListPresenter> mPresenterProvider) {
    return new ChatGroupListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
