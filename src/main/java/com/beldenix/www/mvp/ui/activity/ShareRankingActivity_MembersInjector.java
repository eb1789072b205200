/*
 * Injects ShareRankingActivity's presenter. The provider passed to create is asked for a
 * ShareRankingPresenter each time injectMembers runs, and the base activity's injector assigns it
 * to mPresenter, which the activity uses to request the ranking.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.ShareRankingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareRankingActivity_MembersInjector implements MembersInjector<ShareRankingActivity> {
  private final Provider<ShareRankingPresenter> mPresenterProvider;

  public ShareRankingActivity_MembersInjector(Provider<ShareRankingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareRankingActivity> create(
      Provider<ShareRankingPresenter> mPresenterProvider) {
    return new ShareRankingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareRankingActivity instance) {
    // Whether this call returns a fresh or a shared presenter depends on how the provider is
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
