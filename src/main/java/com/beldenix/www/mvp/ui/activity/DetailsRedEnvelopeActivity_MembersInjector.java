/*
 * Supplies the red envelope details activity with its presenter during dependency injection.
 * injectMembers takes one presenter from the provider on every call and stores it in the activity
 * through the base activity's injector, so it must run before initData uses mPresenter.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.DetailsRedEnvelopePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsRedEnvelopeActivity_MembersInjector implements MembersInjector<DetailsRedEnvelopeActivity> {
  private final Provider<DetailsRedEnvelopePresenter> mPresenterProvider;

  public DetailsRedEnvelopeActivity_MembersInjector(
      Provider<DetailsRedEnvelopePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailsRedEnvelopeActivity> create(
      Provider<DetailsRedEnvelopePresenter> mPresenterProvider) {
    return new DetailsRedEnvelopeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailsRedEnvelopeActivity instance) {
    // Whether each call gets a new presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
