/*
 * Fills the presenter field of MyPromoteActivity from a Dagger Provider. create() wraps the
 * provider, and each injectMembers() call asks it for an instance and hands it to the base
 * activity injector's injectMPresenter, which is how mPresenter becomes usable.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.MyPromotePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MyPromoteActivity_MembersInjector implements MembersInjector<MyPromoteActivity> {
  private final Provider<MyPromotePresenter> mPresenterProvider;

  public MyPromoteActivity_MembersInjector(Provider<MyPromotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPromoteActivity> create(
      Provider<MyPromotePresenter> mPresenterProvider) {
    return new MyPromoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPromoteActivity instance) {
    // get() runs once per injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
