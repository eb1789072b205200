/*
 * A Dagger members injector for the activity. On each injectMembers call it asks the provider for
 * a presenter and hands it to the base activity's injector, which sets mPresenter.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.PromotionalRecordsDateilPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionalRecordsDateilActivity_MembersInjector implements MembersInjector<PromotionalRecordsDateilActivity> {
  private final Provider<PromotionalRecordsDateilPresenter> mPresenterProvider;

  public PromotionalRecordsDateilActivity_MembersInjector(
      Provider<PromotionalRecordsDateilPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PromotionalRecordsDateilActivity> create(
      Provider<PromotionalRecordsDateilPresenter> mPresenterProvider) {
    return new PromotionalRecordsDateilActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PromotionalRecordsDateilActivity instance) {
    // Calls get() once per injection; whether the same presenter comes back each time depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
