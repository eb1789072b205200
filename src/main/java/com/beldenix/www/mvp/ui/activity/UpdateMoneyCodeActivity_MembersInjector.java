/*
 * Dagger members injector for UpdateMoneyCodeActivity. It holds a provider of the presenter; each
 * injectMembers call takes a presenter from that provider and passes it to BaseActivity's
 * injector, which sets mPresenter.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.UpdateMoneyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateMoneyCodeActivity_MembersInjector implements MembersInjector<UpdateMoneyCodeActivity> {
  private final Provider<UpdateMoneyCodePresenter> mPresenterProvider;

  public UpdateMoneyCodeActivity_MembersInjector(Provider<UpdateMoneyCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateMoneyCodeActivity> create(
      Provider<UpdateMoneyCodePresenter> mPresenterProvider) {
    return new UpdateMoneyCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateMoneyCodeActivity instance) {
    // The provider is asked again on every call, so whether a fresh presenter is built depends on
    // how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
