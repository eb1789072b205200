/*
 * Dagger member injector for DiscountsListSumFragment. It holds a presenter provider, and on each
 * injectMembers call it takes one presenter from that provider and passes it to the shared
 * base-fragment injector, which sets the fragment's presenter field.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.DiscountsListSumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountsListSumFragment_MembersInjector implements MembersInjector<DiscountsListSumFragment> {
  private final Provider<DiscountsListSumPresenter> mPresenterProvider;

  public DiscountsListSumFragment_MembersInjector(Provider<DiscountsListSumPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscountsListSumFragment> create(Provider<DiscountsListSumPresenter> mPresenterProvider) {  
      return new DiscountsListSumFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountsListSumFragment instance) {  
    // get() runs once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
