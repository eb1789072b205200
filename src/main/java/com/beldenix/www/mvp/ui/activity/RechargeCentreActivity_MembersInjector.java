/*
 * Injects the presenter into a RechargeCentreActivity. The provider given to the constructor or to
 * create is asked for a presenter on each injectMembers call.
 * BaseActivity_MembersInjector.injectMPresenter stores it in the activity's mPresenter field,
 * which initData, onRefresh and the item click handler use.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.RechargeCentrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class RechargeCentreActivity_MembersInjector implements MembersInjector<RechargeCentreActivity> {
  private final Provider<RechargeCentrePresenter> mPresenterProvider;

  public RechargeCentreActivity_MembersInjector(Provider<RechargeCentrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeCentreActivity> create(
      Provider<RechargeCentrePresenter> mPresenterProvider) {
    return new RechargeCentreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeCentreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
