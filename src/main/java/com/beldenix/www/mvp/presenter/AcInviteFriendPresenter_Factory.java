/*
 * Builds AcInviteFriendPresenter instances for Dagger from six providers. get() calls
 * provideInstance, which constructs the presenter with the model and view. It then assigns the
 * error handler, application, image loader and app manager through
 * AcInviteFriendPresenter_MembersInjector's static setters, reading each Provider anew per call.
 * create stores the providers in a new factory, and newAcInviteFriendPresenter constructs a
 * presenter without setting the injected fields.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.beldenix.www.mvp.contract.AcInviteFriendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AcInviteFriendPresenter_Factory implements Factory<AcInviteFriendPresenter> {
  /**
   * Kept unresolved. Each get() asks the Provider again, so the model and view are fetched per
   * presenter built.
   */
  private final Provider<AcInviteFriendContract.Model> modelProvider;

  private final Provider<AcInviteFriendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AcInviteFriendPresenter_Factory(
      Provider<AcInviteFriendContract.Model> modelProvider,
      Provider<AcInviteFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AcInviteFriendPresenter get() {
    // Delegates to the static method so that get() and direct static callers build instances the
    // same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AcInviteFriendPresenter provideInstance(
      Provider<AcInviteFriendContract.Model> modelProvider,
      Provider<AcInviteFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes first because field injection needs an existing object. Until the next
    // four lines run, the presenter's injected fields are null.
    AcInviteFriendPresenter instance =
        new AcInviteFriendPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order matches the members injector's injectMembers: error handler, application,
    // image loader, app manager.
    AcInviteFriendPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AcInviteFriendPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AcInviteFriendPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AcInviteFriendPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returns a fresh instance each time. Any sharing depends on the scope of the providers passed
    // in.
    return instance;
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() is called.
   */
  public static AcInviteFriendPresenter_Factory create(
      Provider<AcInviteFriendContract.Model> modelProvider,
      Provider<AcInviteFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AcInviteFriendPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection, so the returned presenter's four injected fields stay null unless
   * assigned separately.
   */
  public static AcInviteFriendPresenter newAcInviteFriendPresenter(
      AcInviteFriendContract.Model model, AcInviteFriendContract.View rootView) {
    return new AcInviteFriendPresenter(model, rootView);
  }
}
