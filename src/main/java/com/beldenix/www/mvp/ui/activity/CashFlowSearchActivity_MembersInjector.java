/*
 * Dagger members injector for the cash-flow search screen. Each injectMembers call takes a
 * presenter from the stored provider and passes it to the base activity's presenter injection for
 * the given instance.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.CashFlowSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashFlowSearchActivity_MembersInjector implements MembersInjector<CashFlowSearchActivity> {
  private final Provider<CashFlowSearchPresenter> mPresenterProvider;

  public CashFlowSearchActivity_MembersInjector(
      Provider<CashFlowSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider exactly as the constructor does.
   */
  public static MembersInjector<CashFlowSearchActivity> create(
      Provider<CashFlowSearchPresenter> mPresenterProvider) {
    return new CashFlowSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashFlowSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
