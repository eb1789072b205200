/*
 * Supplies QueryToolsActivity with its presenter: the constructor keeps a Provider, and
 * injectMembers takes a QueryToolsPersent from it and passes it to the BaseActivity helper that
 * sets mPresenter.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.QueryToolsPersent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class QueryToolsActivity_MembersInjector implements MembersInjector<QueryToolsActivity> {
  private final Provider<QueryToolsPersent> mPresenterProvider;

  public QueryToolsActivity_MembersInjector(Provider<QueryToolsPersent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueryToolsActivity> create(
      Provider<QueryToolsPersent> mPresenterProvider) {
    return new QueryToolsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueryToolsActivity instance) {
    // Each call asks the provider again; whether that returns a shared instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
