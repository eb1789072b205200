/*
 * Builds AboutUsPresenter instances for Dagger. get() delegates to provideInstance, which first
 * constructs the presenter with the model and view. It then sets the four field dependencies
 * through AboutUsPresenter_MembersInjector's static methods. A fresh value is read from each
 * Provider on every call. create wraps six providers in a new factory, and newAboutUsPresenter
 * only constructs a presenter without field injection.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.beldenix.www.mvp.contract.AboutUsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  /**
   * Providers are stored, not resolved. Each dependency is fetched only when get() runs, not when
   * the factory is created.
   */
  private final Provider<AboutUsContract.Model> modelProvider;

  private final Provider<AboutUsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AboutUsPresenter_Factory(
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider,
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
  public AboutUsPresenter get() {
    // Every call builds a new presenter. Whether the injected objects are shared across calls
    // depends on how each Provider is scoped.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static AboutUsPresenter provideInstance(
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The instance must exist before its fields can be set. The constructor therefore runs while
    // mErrorHandler and the other injected fields are still null, so it must not use them.
    AboutUsPresenter instance =
        new AboutUsPresenter(modelProvider.get(), rootViewProvider.get());
    // Reuses the members injector's static setters, so the factory and injectMembers assign fields
    // the same way and in the same order.
    AboutUsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AboutUsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AboutUsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AboutUsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that keeps the six providers for later get() calls. No dependency is
   * resolved here.
   */
  public static AboutUsPresenter_Factory create(
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AboutUsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only runs the constructor. The four injected fields stay null until something assigns them.
   */
  public static AboutUsPresenter newAboutUsPresenter(AboutUsContract.Model model,
      AboutUsContract.View rootView) {
    return new AboutUsPresenter(model, rootView);
  }
}
