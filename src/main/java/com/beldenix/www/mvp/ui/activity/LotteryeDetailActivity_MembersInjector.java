/*
 * Dagger members injector for LotteryeDetailActivity. It holds a provider of the presenter, and on
 * each injectMembers it takes a presenter from that provider and hands it to the base activity's
 * injector, which sets mPresenter. create is a static factory equivalent to the constructor.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.LotteryeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryeDetailActivity_MembersInjector implements MembersInjector<LotteryeDetailActivity> {
  private final Provider<LotteryeDetailPresenter> mPresenterProvider;

  public LotteryeDetailActivity_MembersInjector(Provider<LotteryeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LotteryeDetailActivity> create(
      Provider<LotteryeDetailPresenter> mPresenterProvider) {
    return new LotteryeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LotteryeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
