/*
 * Dagger members injector for ActivityCenterActivity: it keeps a presenter provider and, whenever
 * injectMembers runs, takes one presenter from it and stores it in the base activity's presenter
 * field.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.ActivityCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCenterActivity_MembersInjector implements MembersInjector<ActivityCenterActivity> {
  private final Provider<ActivityCenterPresenter> mPresenterProvider;

  public ActivityCenterActivity_MembersInjector(Provider<ActivityCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivityCenterActivity> create(
      Provider<ActivityCenterPresenter> mPresenterProvider) {
    return new ActivityCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityCenterActivity instance) {
    // The provider is asked again on each call, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
