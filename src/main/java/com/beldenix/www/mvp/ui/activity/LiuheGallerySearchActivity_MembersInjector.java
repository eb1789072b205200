/*
 * Puts the screen's presenter into the activity. The constructor and create both wrap a presenter
 * provider; injectMembers takes one presenter from it per call and stores it through the base
 * activity's injector.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.LiuheGallerySearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiuheGallerySearchActivity_MembersInjector implements MembersInjector<LiuheGallerySearchActivity> {
  private final Provider<LiuheGallerySearchPresenter> mPresenterProvider;

  public LiuheGallerySearchActivity_MembersInjector(
      Provider<LiuheGallerySearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiuheGallerySearchActivity> create(
      Provider<LiuheGallerySearchPresenter> mPresenterProvider) {
    return new LiuheGallerySearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiuheGallerySearchActivity instance) {
    // Takes a presenter from the provider on every call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
