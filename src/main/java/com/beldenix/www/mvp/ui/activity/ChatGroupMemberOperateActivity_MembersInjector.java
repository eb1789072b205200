/*
 * Injects the activity's presenter. injectMembers takes a presenter from the provider and passes
 * it to BaseActivity_MembersInjector.injectMPresenter along with the activity.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.ChatGroupMemberOperatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupMemberOperateActivity_MembersInjector
    implements MembersInjector<ChatGroupMemberOperateActivity> {
  private final Provider<ChatGroupMemberOperatePresenter> mPresenterProvider;

  public ChatGroupMemberOperateActivity_MembersInjector(
      Provider<ChatGroupMemberOperatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatGroupMemberOperateActivity> create(
      Provider<ChatGroupMemberOperatePresenter> mPresenterProvider) {
    return new ChatGroupMemberOperateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupMemberOperateActivity instance) {
    // The provider is asked on every injection, so each activity gets whatever instance the
    // provider's scope returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
