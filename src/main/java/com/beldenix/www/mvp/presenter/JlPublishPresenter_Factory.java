/*
 * Builds JlPublishPresenter objects for Dagger in two stages. The model and view go to the
 * constructor, and then the error handler, Application, image loader and app manager are written
 * into fields through the static setters of JlPublishPresenter_MembersInjector. get() hands the
 * six stored providers to provideInstance, and create() is how a component obtains a factory that
 * holds them. newJlPublishPresenter runs only the constructor step.
 */
package com.beldenix.www.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.beldenix.www.mvp.contract.JlPublishContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JlPublishPresenter_Factory implements Factory<JlPublishPresenter> {
  /**
   * The model and view providers feed the constructor. The remaining four feed field assignment
   * after construction.
   */
  private final Provider<JlPublishContract.Model> modelProvider;

  private final Provider<JlPublishContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and resolves nothing. A provider that fails therefore surfaces when
   * a presenter is created, not when the factory is built.
   */
  public JlPublishPresenter_Factory(Provider<JlPublishContract.Model> modelProvider,
      Provider<JlPublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public JlPublishPresenter get() {
    // Every call builds a new presenter and asks each provider again, because this class caches no
    // instance.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static JlPublishPresenter provideInstance(Provider<JlPublishContract.Model> modelProvider,
      Provider<JlPublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor must run before the four setters because they write into the finished
    // instance. Those fields are still null while the presenter's own constructor executes.
    JlPublishPresenter instance = new JlPublishPresenter(modelProvider.get(), rootViewProvider.get());
    JlPublishPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    JlPublishPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    JlPublishPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    JlPublishPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static JlPublishPresenter_Factory create(Provider<JlPublishContract.Model> modelProvider,
      Provider<JlPublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new JlPublishPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields unset, so a caller using this method must supply them
   * separately.
   */
  public static JlPublishPresenter newJlPublishPresenter(JlPublishContract.Model model,
      JlPublishContract.View rootView) {
    return new JlPublishPresenter(model, rootView);
  }
}
