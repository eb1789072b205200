/*
 * Gives a NoticeFragment its presenter. injectMembers takes one NoticePresenter from the stored
 * provider and passes it to the base fragment injector, which assigns it as mPresenter.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.NoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<NoticePresenter> mPresenterProvider;

  public NoticeFragment_MembersInjector(Provider<NoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create and the constructor are equivalent; both keep the provider for later injections.
   */
  public static MembersInjector<NoticeFragment> create(
      Provider<NoticePresenter> mPresenterProvider) {
    return new NoticeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
