/*
 * Supplies an ImageUploadingTaskRepo over an ImageUploadingTaskDao. get() pulls the DAO from its
 * provider and passes it to RepositoryModule.INSTANCE.provideImageUploadingTaskRepo.
 */
package com.calvomex.blinq.di;

import com.calvomex.blinq.data.local.ImageUploadingTaskDao;
import com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.provideImageUploadingTaskRepo.
 */
public final class RepositoryModule_ProvideImageUploadingTaskRepoFactory implements Factory<ImageUploadingTaskRepo> {
  /**
   * The DAO is kept as a provider, so it is obtained only when a repository is requested, not when
   * the factory is built.
   */
  private final Provider<ImageUploadingTaskDao> imageUploadingTaskDaoProvider;

  public RepositoryModule_ProvideImageUploadingTaskRepoFactory(Provider<ImageUploadingTaskDao> imageUploadingTaskDaoProvider) {
    this.imageUploadingTaskDaoProvider = imageUploadingTaskDaoProvider;
  }

  @Override
  public ImageUploadingTaskRepo get() {
    // Every call repeats both the DAO lookup and the module call.
    return provideImageUploadingTaskRepo(imageUploadingTaskDaoProvider.get());
  }

  public static RepositoryModule_ProvideImageUploadingTaskRepoFactory create(Provider<ImageUploadingTaskDao> imageUploadingTaskDaoProvider) {
    return new RepositoryModule_ProvideImageUploadingTaskRepoFactory(imageUploadingTaskDaoProvider);
  }

  public static ImageUploadingTaskRepo provideImageUploadingTaskRepo(ImageUploadingTaskDao imageUploadingTaskDao) {
    // The module's result is checked with checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideImageUploadingTaskRepo(imageUploadingTaskDao));
  }
}
