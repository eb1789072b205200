/*
 * Injects the fragment's presenter. Each injectMembers call takes a value from the provider and
 * hands it to the base fragment's injector, which sets mPresenter.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.PieChartPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PieChartFragment_MembersInjector implements MembersInjector<PieChartFragment> {
  private final Provider<PieChartPresent> mPresenterProvider;

  public PieChartFragment_MembersInjector(Provider<PieChartPresent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PieChartFragment> create(
      Provider<PieChartPresent> mPresenterProvider) {
    return new PieChartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PieChartFragment instance) {
    // The provider decides whether get returns a new presenter or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
