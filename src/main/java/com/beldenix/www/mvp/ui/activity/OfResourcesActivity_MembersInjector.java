/*
 * Supplies OfResourcesActivity with its presenter. The injector holds a provider, and on each
 * injectMembers call it takes one presenter from it and stores it in the activity through
 * BaseActivity_MembersInjector. The activity's Dagger component reaches injectMembers through
 * inject, and create is the factory for this injector.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.OfResourcesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfResourcesActivity_MembersInjector implements MembersInjector<OfResourcesActivity> {
  private final Provider<OfResourcesPresenter> mPresenterProvider;

  public OfResourcesActivity_MembersInjector(Provider<OfResourcesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfResourcesActivity> create(
      Provider<OfResourcesPresenter> mPresenterProvider) {
    return new OfResourcesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OfResourcesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
