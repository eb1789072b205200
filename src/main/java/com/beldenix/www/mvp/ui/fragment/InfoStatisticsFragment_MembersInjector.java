/*
 * Lets Dagger fill in an InfoStatisticsFragment: injectMembers takes an InfoStatisticsPresent from
 * the provider and passes it, together with the fragment, to the base fragment's presenter
 * injector.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.InfoStatisticsPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoStatisticsFragment_MembersInjector implements MembersInjector<InfoStatisticsFragment> {
  private final Provider<InfoStatisticsPresent> mPresenterProvider;

  public InfoStatisticsFragment_MembersInjector(Provider<InfoStatisticsPresent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoStatisticsFragment> create(
      Provider<InfoStatisticsPresent> mPresenterProvider) {
    return new InfoStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoStatisticsFragment instance) {
    // get() runs on every injection, so whether fragments share one presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
