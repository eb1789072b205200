/*
 * Supplies the fragment's presenter. Each injectMembers call takes one instance from the provider
 * and stores it through the base fragment's injector.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.FindRecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindRecommendFragment_MembersInjector implements MembersInjector<FindRecommendFragment> {
  private final Provider<FindRecommendPresenter> mPresenterProvider;

  public FindRecommendFragment_MembersInjector(Provider<FindRecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FindRecommendFragment instance) {
    // get runs once per injection, so whether fragments share a presenter depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<FindRecommendFragment> create(
      Provider<FindRecommendPresenter> mPresenterProvider) {
    return new FindRecommendFragment_MembersInjector(mPresenterProvider);
  }
}
