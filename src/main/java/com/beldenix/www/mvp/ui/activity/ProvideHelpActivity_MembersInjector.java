/*
 * Supplies a ProvideHelpActivity with its ProvideHelpPresenter. The provider given to the
 * constructor or to create is stored, and each injectMembers call takes one presenter from it and
 * hands it to the base activity's presenter injection.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.ProvideHelpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideHelpActivity_MembersInjector implements MembersInjector<ProvideHelpActivity> {
  private final Provider<ProvideHelpPresenter> mPresenterProvider;

  public ProvideHelpActivity_MembersInjector(Provider<ProvideHelpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProvideHelpActivity> create(
      Provider<ProvideHelpPresenter> mPresenterProvider) {
    return new ProvideHelpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProvideHelpActivity instance) {
    // get runs on every injection, so whether activities share one presenter depends on the
    // provider's scoping, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
