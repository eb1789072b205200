/*
 * Injects the presenter into a MasterColumnFragment: each injectMembers call takes one presenter
 * from the provider and stores it through the base fragment's injector, which is how mPresenter
 * becomes non-null before the fragment sends any request.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.MasterColumnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterColumnFragment_MembersInjector implements MembersInjector<MasterColumnFragment> {
  private final Provider<MasterColumnPresenter> mPresenterProvider;

  public MasterColumnFragment_MembersInjector(Provider<MasterColumnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MasterColumnFragment> create(
      Provider<MasterColumnPresenter> mPresenterProvider) {
    return new MasterColumnFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MasterColumnFragment instance) {
    // Calls the provider once per injection; whether it hands back a shared or a new presenter
    // depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
