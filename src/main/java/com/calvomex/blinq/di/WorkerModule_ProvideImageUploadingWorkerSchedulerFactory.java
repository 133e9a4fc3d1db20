/*
 * Assembles an ImageUploadingWorkerScheduler from the Application, an ImageUploadingTaskRepo, the
 * AppRoomDatabase and an outside CoroutineScope by calling
 * WorkerModule.INSTANCE.provideImageUploadingWorkerScheduler. All four inputs are stored as
 * providers and none is touched until get(). That call then resolves them in declaration order and
 * passes them to the static helper, which refuses a null scheduler. The helper can also be called
 * directly with ready objects, skipping the providers.
 */
package com.calvomex.blinq.di;

import android.app.Application;

import com.calvomex.blinq.data.local.AppRoomDatabase;
import com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepo;
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploadingWorkerScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory for WorkerModule.provideImageUploadingWorkerScheduler.
 */
public final class WorkerModule_ProvideImageUploadingWorkerSchedulerFactory implements Factory<ImageUploadingWorkerScheduler> {
  /**
   * Supplies the Application object for the scheduler.
   */
  private final Provider<Application> appContextProvider;

  /**
   * Source of the repository of image-upload tasks. It is resolved per call.
   */
  private final Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider;

  /**
   * Source of the Room database. Resolving it per get() can open or reuse the database, depending
   * on how it is bound.
   */
  private final Provider<AppRoomDatabase> appDatabaseProvider;

  /**
   * Scope supplied from outside the scheduler; its lifetime is owned by whoever binds it, not by
   * this factory.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  public WorkerModule_ProvideImageUploadingWorkerSchedulerFactory(Provider<Application> appContextProvider, Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider, Provider<AppRoomDatabase> appDatabaseProvider, Provider<CoroutineScope> externalScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.imageUploadingTaskRepoProvider = imageUploadingTaskRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public ImageUploadingWorkerScheduler get() {
    // Left-to-right evaluation means the Application is fetched first and the scope last. If an
    // earlier lookup throws, the later ones never run.
    return provideImageUploadingWorkerScheduler(appContextProvider.get(), imageUploadingTaskRepoProvider.get(), appDatabaseProvider.get(), externalScopeProvider.get());
  }

  public static WorkerModule_ProvideImageUploadingWorkerSchedulerFactory create(Provider<Application> appContextProvider, Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider, Provider<AppRoomDatabase> appDatabaseProvider, Provider<CoroutineScope> externalScopeProvider) {
    return new WorkerModule_ProvideImageUploadingWorkerSchedulerFactory(appContextProvider, imageUploadingTaskRepoProvider, appDatabaseProvider, externalScopeProvider);
  }

  public static ImageUploadingWorkerScheduler provideImageUploadingWorkerScheduler(Application appContext, ImageUploadingTaskRepo imageUploadingTaskRepo, AppRoomDatabase appDatabase, CoroutineScope externalScope) {
    // A null scheduler from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(WorkerModule.INSTANCE.provideImageUploadingWorkerScheduler(appContext, imageUploadingTaskRepo, appDatabase, externalScope));
  }
}
