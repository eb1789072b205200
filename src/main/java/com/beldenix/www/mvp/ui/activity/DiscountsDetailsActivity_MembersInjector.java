/*
 * Supplies the discounts details activity with its presenter during dependency injection.
 * injectMembers takes a presenter from the provider each time it runs and places it into the
 * activity's mPresenter through the base activity injector.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.DiscountsDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountsDetailsActivity_MembersInjector
    implements MembersInjector<DiscountsDetailsActivity> {
  private final Provider<DiscountsDetailsPresenter> mPresenterProvider;

  public DiscountsDetailsActivity_MembersInjector(
      Provider<DiscountsDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscountsDetailsActivity> create(
      Provider<DiscountsDetailsPresenter> mPresenterProvider) {
    return new DiscountsDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountsDetailsActivity instance) {
    // Must run before initData, which calls mPresenter in every branch that has extras.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
