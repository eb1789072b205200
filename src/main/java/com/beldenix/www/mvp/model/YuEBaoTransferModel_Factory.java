/*
 * Builds YuEBaoTransferModel objects from three providers. One provider supplies the constructor
 * argument, and the other two fill the Gson and Application fields through
 * YuEBaoTransferModel_MembersInjector. get delegates to the static provideInstance, create wraps
 * the providers into a factory, and newYuEBaoTransferModel constructs an object without any field
 * injection.
 */
package com.beldenix.www.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YuEBaoTransferModel_Factory implements Factory<YuEBaoTransferModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public YuEBaoTransferModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new model on every call because nothing is cached here, so two calls give two
   * distinct objects.
   */
  @Override
  public YuEBaoTransferModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Order matters: the constructor takes the repository manager first, and only the finished
   * object can receive the two field values, each pulled fresh from its provider.
   */
  public static YuEBaoTransferModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    YuEBaoTransferModel instance = new YuEBaoTransferModel(repositoryManagerProvider.get());
    YuEBaoTransferModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    YuEBaoTransferModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static YuEBaoTransferModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new YuEBaoTransferModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is set, so mGson and mApplication stay null on an object made this
   * way.
   */
  public static YuEBaoTransferModel newYuEBaoTransferModel(IRepositoryManager repositoryManager) {
    return new YuEBaoTransferModel(repositoryManager);
  }
}
