/*
 * Injects the presenter into MaHuYuLeActivity. It keeps a presenter provider, and the static
 * create method wraps that provider in a new injector. injectMembers takes a presenter from the
 * provider and sets it on the activity through BaseActivity_MembersInjector.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.MaHuYuLePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaHuYuLeActivity_MembersInjector implements MembersInjector<MaHuYuLeActivity> {
    private final Provider<MaHuYuLePresenter> mPresenterProvider;

    public MaHuYuLeActivity_MembersInjector(Provider<MaHuYuLePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MaHuYuLeActivity> create(Provider<MaHuYuLePresenter> mPresenterProvider) {
        return new MaHuYuLeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MaHuYuLeActivity instance) {
        // Calls get on the provider for every injection, so scoping decides whether the same
        // presenter is reused.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
