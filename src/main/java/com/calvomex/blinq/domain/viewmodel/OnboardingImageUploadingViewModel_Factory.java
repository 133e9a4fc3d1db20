/*
 * Supplies OnboardingImageUploadingViewModel to Dagger from three providers: the image uploading
 * task repo, the Room database and an external coroutine scope. get() resolves them in that order,
 * and newInstance passes them to the constructor unchanged. The static create and newInstance let
 * callers build the factory or the view model directly. The factory holds only its providers and
 * keeps no built instance.
 */
package com.calvomex.blinq.domain.viewmodel;

import com.calvomex.blinq.data.local.AppRoomDatabase;
import com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OnboardingImageUploadingViewModel_Factory implements Factory<OnboardingImageUploadingViewModel> {
  private final Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider;

  private final Provider<AppRoomDatabase> appDatabaseProvider;

  /**
   * The scope is passed on exactly as the provider returns it, so its lifetime is set by the
   * binding that supplies it, not by this factory.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  public OnboardingImageUploadingViewModel_Factory(
      Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider,
      Provider<AppRoomDatabase> appDatabaseProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.imageUploadingTaskRepoProvider = imageUploadingTaskRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public OnboardingImageUploadingViewModel get() {
    // Each get() call builds a new view model; if a provider throws, construction stops before the
    // later providers are queried.
    return newInstance(imageUploadingTaskRepoProvider.get(), appDatabaseProvider.get(), externalScopeProvider.get());
  }

  public static OnboardingImageUploadingViewModel_Factory create(
      Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider,
      Provider<AppRoomDatabase> appDatabaseProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new OnboardingImageUploadingViewModel_Factory(imageUploadingTaskRepoProvider, appDatabaseProvider, externalScopeProvider);
  }

  public static OnboardingImageUploadingViewModel newInstance(
      ImageUploadingTaskRepo imageUploadingTaskRepo, AppRoomDatabase appDatabase,
      CoroutineScope externalScope) {
    return new OnboardingImageUploadingViewModel(imageUploadingTaskRepo, appDatabase, externalScope);
  }
}
