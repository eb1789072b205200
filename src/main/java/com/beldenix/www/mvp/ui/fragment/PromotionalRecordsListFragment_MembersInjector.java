/*
 * Dagger members injector for PromotionalRecordsListFragment. injectMembers takes a presenter from
 * the provider given to create or to the constructor and stores it in the base fragment's
 * mPresenter field.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.PromotionalRecordsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionalRecordsListFragment_MembersInjector implements MembersInjector<PromotionalRecordsListFragment> {
  private final Provider<PromotionalRecordsListPresenter> mPresenterProvider;

  public PromotionalRecordsListFragment_MembersInjector(
      Provider<PromotionalRecordsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PromotionalRecordsListFragment> create(
      Provider<PromotionalRecordsListPresenter> mPresenterProvider) {
    return new PromotionalRecordsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PromotionalRecordsListFragment instance) {
    // Calls get on each injection; the provider's scope decides whether a new presenter is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
