/*
 * Gives MaHuYuLeTwoActivity its presenter through Dagger. create wraps a presenter provider. Each
 * injectMembers call takes one value from that provider and stores it through
 * BaseActivity_MembersInjector.injectMPresenter. Whether repeated calls get the same presenter
 * depends on how the provider was bound.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.MaHuYuLeTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * Dagger2 给 {@link android.app.Activity} (而不是 {@link android.app.Fragment}) 的成员变量赋值
 * ================================================
 */
public final class MaHuYuLeTwoActivity_MembersInjector implements MembersInjector<MaHuYuLeTwoActivity> {
  /**
   * Read once per injectMembers call, never at construction.
   */
  private final Provider<MaHuYuLeTwoPresenter> mPresenterProvider;

  public MaHuYuLeTwoActivity_MembersInjector(Provider<MaHuYuLeTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaHuYuLeTwoActivity> create(Provider<MaHuYuLeTwoPresenter> mPresenterProvider) {
    return new MaHuYuLeTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaHuYuLeTwoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
