/*
 * Builds ImageUploadingWorkerSchedulerImpl objects for Dagger from four providers: the application
 * Context, ImageUploadingTaskRepo, AppRoomDatabase and a CoroutineScope. The static create stores
 * the providers once. Each get call then reads one value from every provider and passes them to
 * newInstance, which calls the scheduler constructor in that same argument order.
 */
package com.calvomex.blinq.workers.imageUploadingTask;

import android.content.Context;

import com.calvomex.blinq.data.local.AppRoomDatabase;
import com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ImageUploadingWorkerSchedulerImpl_Factory implements Factory<ImageUploadingWorkerSchedulerImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider;

  private final Provider<AppRoomDatabase> appDatabaseProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  public ImageUploadingWorkerSchedulerImpl_Factory(Provider<Context> appContextProvider,
      Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider,
      Provider<AppRoomDatabase> appDatabaseProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.imageUploadingTaskRepoProvider = imageUploadingTaskRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public ImageUploadingWorkerSchedulerImpl get() {
    // get does no caching, so every call constructs a separate scheduler. Whether its dependencies
    // are shared or fresh depends only on how each provider is scoped.
    return newInstance(appContextProvider.get(), imageUploadingTaskRepoProvider.get(), appDatabaseProvider.get(), externalScopeProvider.get());
  }

  public static ImageUploadingWorkerSchedulerImpl_Factory create(
      Provider<Context> appContextProvider,
      Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider,
      Provider<AppRoomDatabase> appDatabaseProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new ImageUploadingWorkerSchedulerImpl_Factory(appContextProvider, imageUploadingTaskRepoProvider, appDatabaseProvider, externalScopeProvider);
  }

  /**
   * Lets a caller that already holds concrete dependency values build the scheduler without
   * providers. get also routes through here, so constructor changes only need updating in one
   * place.
   */
  public static ImageUploadingWorkerSchedulerImpl newInstance(Context appContext,
      ImageUploadingTaskRepo imageUploadingTaskRepo, AppRoomDatabase appDatabase,
      CoroutineScope externalScope) {
    return new ImageUploadingWorkerSchedulerImpl(appContext, imageUploadingTaskRepo, appDatabase, externalScope);
  }
}
