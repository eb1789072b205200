/*
 * Fills the two injected fields of YuEBaoTransferModel in one of two ways: from the stored
 * providers through injectMembers, or directly through the static helpers that the factory also
 * calls.
 */
package com.beldenix.www.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YuEBaoTransferModel_MembersInjector implements MembersInjector<YuEBaoTransferModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public YuEBaoTransferModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<YuEBaoTransferModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new YuEBaoTransferModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls get on each provider at every injection, so whether the values are shared between models
   * depends on what those providers return.
   */
  @Override
  public void injectMembers(YuEBaoTransferModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the same
   * package as the model.
   */
  public static void injectMGson(YuEBaoTransferModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(YuEBaoTransferModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
