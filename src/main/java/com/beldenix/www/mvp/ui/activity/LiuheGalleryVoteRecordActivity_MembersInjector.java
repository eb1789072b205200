/*
 * Dagger members injector for the vote record screen. injectMembers takes a presenter from the
 * provider and stores it in the activity's mPresenter through BaseActivity_MembersInjector.
 * Nothing else on the activity is injected here.
 */
package com.beldenix.www.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.beldenix.www.mvp.presenter.LiuheGalleryVoteRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiuheGalleryVoteRecordActivity_MembersInjector implements MembersInjector<LiuheGalleryVoteRecordActivity> {
  private final Provider<LiuheGalleryVoteRecordPresenter> mPresenterProvider;

  public LiuheGalleryVoteRecordActivity_MembersInjector(
      Provider<LiuheGalleryVoteRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiuheGalleryVoteRecordActivity> create(
      Provider<LiuheGalleryVoteRecordPresenter> mPresenterProvider) {
    return new LiuheGalleryVoteRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiuheGalleryVoteRecordActivity instance) {
    // The provider's scope decides whether each call yields a fresh presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
