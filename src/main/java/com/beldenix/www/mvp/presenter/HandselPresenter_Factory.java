/*
 * Builds HandselPresenter instances for Dagger from six providers. The model and view providers
 * feed the constructor. The other four values are then written into the presenter's injected
 * fields through the static setters of HandselPresenter_MembersInjector, so a presenter from get
 * or provideInstance has every field set. newHandselPresenter is the exception: it only calls the
 * constructor and leaves those four fields null.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.beldenix.www.mvp.contract.HandselContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HandselPresenter_Factory implements Factory<HandselPresenter> {
  private final Provider<HandselContract.Model> modelProvider;

  private final Provider<HandselContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HandselPresenter_Factory(
      Provider<HandselContract.Model> modelProvider,
      Provider<HandselContract.View> rootViewProvider,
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
  public HandselPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static HandselPresenter provideInstance(
      Provider<HandselContract.Model> modelProvider,
      Provider<HandselContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor must run first because the setters write into an existing instance; the four
    // field values are resolved only after the model and view.
    HandselPresenter instance =
        new HandselPresenter(modelProvider.get(), rootViewProvider.get());
    HandselPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    HandselPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    HandselPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HandselPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static HandselPresenter_Factory create(
      Provider<HandselContract.Model> modelProvider,
      Provider<HandselContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HandselPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so mErrorHandler, mApplication, mImageLoader and mAppManager stay null
   * until a members injector fills them.
   */
  public static HandselPresenter newHandselPresenter(
      HandselContract.Model model, HandselContract.View rootView) {
    return new HandselPresenter(model, rootView);
  }
}
