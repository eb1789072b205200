/*
 * Supplies a CollectionFragment with its presenter. A presenter provider is stored through the
 * constructor or create, and each injectMembers call takes a value from it. That value is passed
 * to BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's presenter field.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  private final Provider<CollectionPresenter> mPresenterProvider;

  public CollectionFragment_MembersInjector(Provider<CollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionFragment> create(
      Provider<CollectionPresenter> mPresenterProvider) {
    return new CollectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    // The provider is asked on every injection, so whether fragments share a presenter depends on
    // that provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
