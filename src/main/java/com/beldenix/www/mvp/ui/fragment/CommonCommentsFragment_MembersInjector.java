/*
 * Supplies a CommonCommentsFragment with its presenter. A presenter provider is stored through the
 * constructor or create, and each injectMembers call takes a value from it.
 * BaseFragment_MembersInjector.injectMPresenter then assigns that value to the fragment's
 * presenter field.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.CommonCommentsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonCommentsFragment_MembersInjector implements MembersInjector<CommonCommentsFragment> {
  private final Provider<CommonCommentsPresenter> mPresenterProvider;

  public CommonCommentsFragment_MembersInjector(
      Provider<CommonCommentsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonCommentsFragment> create(
      Provider<CommonCommentsPresenter> mPresenterProvider) {
    return new CommonCommentsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonCommentsFragment instance) {
    // The provider is asked on every injection, so whether fragments share a presenter depends on
    // that provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
