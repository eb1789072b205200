/*
 * Dagger member injector for ExcelListFragment. Each injectMembers call takes one ExcelListPresent
 * from the provider and passes it to the base-fragment injector, which stores it as the presenter
 * that getData calls.
 */
package com.beldenix.www.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.beldenix.www.mvp.presenter.ExcelListPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExcelListFragment_MembersInjector implements MembersInjector<ExcelListFragment> {
  private final Provider<ExcelListPresent> mPresenterProvider;

  public ExcelListFragment_MembersInjector(Provider<ExcelListPresent> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExcelListFragment> create(Provider<ExcelListPresent> mPresenterProvider) {  
      return new ExcelListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExcelListFragment instance) {  
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
