/*
 * Supplies SocketModel instances for injection. Each get builds a new model from the repository
 * manager the provider returns at that moment, so nothing is cached. The static helpers create a
 * model from a provider or directly from a manager.
 */
package com.beldenix.www.app.service;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketModel_Factory implements Factory<SocketModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SocketModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SocketModel get() {
    // Builds a new model on every call; no instance is kept.
    return provideInstance(repositoryManagerProvider);
  }

  public static SocketModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SocketModel(repositoryManagerProvider.get());
  }

  public static SocketModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SocketModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider and uses the given manager directly.
   */
  public static SocketModel newSocketModel(IRepositoryManager repositoryManager) {
    return new SocketModel(repositoryManager);
  }
}
