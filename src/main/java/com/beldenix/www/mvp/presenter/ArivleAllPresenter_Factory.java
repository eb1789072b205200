/*
 * Builds ArivleAllPresenter instances for Dagger. get() asks the model and view providers for the
 * two constructor arguments, then fills the four field dependencies (error handler, application,
 * image loader, app manager) through the static setters of ArivleAllPresenter_MembersInjector.
 * Nothing is cached here, so each get() call returns a new presenter with fresh values from every
 * provider. create() wraps a set of providers in a factory. newArivleAllPresenter builds a
 * presenter from a plain model and view and leaves the injected fields unset.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.beldenix.www.mvp.contract.ArivleAllContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArivleAllPresenter_Factory implements Factory<ArivleAllPresenter> {
  /**
   * Providers are stored unresolved. Their get() runs only when a presenter is built, so each
   * build receives whatever the provider returns at that moment.
   */
  private final Provider<ArivleAllContract.Model> modelProvider;

  private final Provider<ArivleAllContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ArivleAllPresenter_Factory(
      Provider<ArivleAllContract.Model> modelProvider,
      Provider<ArivleAllContract.View> rootViewProvider,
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
  public ArivleAllPresenter get() {
    // Delegates to the static provideInstance so that both paths share one construction sequence.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ArivleAllPresenter provideInstance(
      Provider<ArivleAllContract.Model> modelProvider,
      Provider<ArivleAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The presenter must exist before its fields can be set, so the constructor arguments are
    // resolved first and the field injection runs afterwards on the finished instance.
    ArivleAllPresenter instance =
        new ArivleAllPresenter(modelProvider.get(), rootViewProvider.get());
    ArivleAllPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ArivleAllPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ArivleAllPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ArivleAllPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ArivleAllPresenter_Factory create(
      Provider<ArivleAllContract.Model> modelProvider,
      Provider<ArivleAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ArivleAllPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so the error handler, application, image loader and app manager stay
   * null until the caller sets them.
   */
  public static ArivleAllPresenter newArivleAllPresenter(
      ArivleAllContract.Model model, ArivleAllContract.View rootView) {
    return new ArivleAllPresenter(model, rootView);
  }
}
