/*
 * Supplies a ProvideHelpDetailActivity with its ProvideHelpDetailPresenter. The constructor, or
 * create, stores the provider. injectMembers asks it for a presenter and passes that to the base
 * activity's injection of mPresenter.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.ProvideHelpDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideHelpDetailActivity_MembersInjector implements MembersInjector<ProvideHelpDetailActivity> {
  private final Provider<ProvideHelpDetailPresenter> mPresenterProvider;

  public ProvideHelpDetailActivity_MembersInjector(
      Provider<ProvideHelpDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProvideHelpDetailActivity> create(
      Provider<ProvideHelpDetailPresenter> mPresenterProvider) {
    return new ProvideHelpDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProvideHelpDetailActivity instance) {
    // get is called on each injection, so whether instances are shared is decided by the provider,
    // not here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
