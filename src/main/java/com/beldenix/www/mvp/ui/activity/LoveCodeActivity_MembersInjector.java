/*
 * Supplies the LoveCodeActivity presenter. injectMembers takes an instance from the provider on
 * each call and hands it to BaseActivity's presenter setter. The static create is equivalent to
 * calling the constructor.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.LoveCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoveCodeActivity_MembersInjector implements MembersInjector<LoveCodeActivity> {
    private final Provider<LoveCodePresenter> mPresenterProvider;

    public LoveCodeActivity_MembersInjector(Provider<LoveCodePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoveCodeActivity> create(
            Provider<LoveCodePresenter> mPresenterProvider) {
        return new LoveCodeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoveCodeActivity instance) {
        // The provider decides whether each call returns a new presenter or a shared one.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
