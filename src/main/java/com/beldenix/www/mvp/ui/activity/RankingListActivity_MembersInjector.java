/*
 * Fills in the presenter of a RankingListActivity from a Provider. It delegates to
 * BaseActivity_MembersInjector so that the mPresenter field declared in the base class is written.
 * The provider is asked once on every injectMembers call, so each injection gets whatever instance
 * the provider hands out.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.RankingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingListActivity_MembersInjector implements MembersInjector<RankingListActivity> {
  private final Provider<RankingListPresenter> mPresenterProvider;

  public RankingListActivity_MembersInjector(Provider<RankingListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RankingListActivity> create(
      Provider<RankingListPresenter> mPresenterProvider) {
    return new RankingListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RankingListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
