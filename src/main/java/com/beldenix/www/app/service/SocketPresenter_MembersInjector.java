/*
 * Fills SocketPresenter's injected fields from two providers. injectMembers first reads the error
 * handler provider and then the application provider, and writes each result straight into the
 * matching package-visible field. The static setters let the same assignment be made without
 * providers.
 */
package com.beldenix.www.app.service;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SocketPresenter_MembersInjector implements MembersInjector<SocketPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public SocketPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SocketPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new SocketPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SocketPresenter instance) {
    // Fresh values are requested from the providers on each call, so injecting again replaces both
    // fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because this class shares SocketPresenter's package.
   */
  public static void injectMErrorHandler(
      SocketPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SocketPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
