/*
 * Supplies a FindAllFragment with its presenter. Dagger calls injectMembers on an existing
 * instance, which takes a value from the provider and passes it to the shared base-fragment
 * injector that sets mPresenter.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.FindAllPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindAllFragment_MembersInjector implements MembersInjector<FindAllFragment> {
  private final Provider<FindAllPresenter> mPresenterProvider;

  public FindAllFragment_MembersInjector(Provider<FindAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindAllFragment> create(
      Provider<FindAllPresenter> mPresenterProvider) {
    return new FindAllFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindAllFragment instance) {
    // The provider is asked again on every call, so whether instances share a presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
