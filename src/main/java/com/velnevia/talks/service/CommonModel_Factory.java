/*
 * Dagger factory for CommonModel. get asks the provider for a repository manager on every call and
 * passes it to newInstance, so the provider decides whether models share one manager. The static
 * create and newInstance let generated code build either the factory or a model directly.
 */
package com.velnevia.talks.service;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CommonModel; builds a new one from the repository manager on each get().
 */
public final class CommonModel_Factory implements Factory<CommonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CommonModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommonModel_Factory(repositoryManagerProvider);
  }

  public static CommonModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonModel(repositoryManager);
  }
}
