/*
 * Builds OnboardingUploadingResultViewModel for Dagger from a single ImageUploadingTaskRepo
 * provider: get() resolves the repo and newInstance passes it to the constructor. The
 * image-uploading view model's factory takes the same repo type, but whether both receive the same
 * instance depends on how the provider is bound.
 */
package com.calvomex.blinq.domain.viewmodel;

import com.calvomex.blinq.data.repo.imageUploadingTask.ImageUploadingTaskRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingUploadingResultViewModel_Factory implements Factory<OnboardingUploadingResultViewModel> {
  private final Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider;

  public OnboardingUploadingResultViewModel_Factory(
      Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider) {
    this.imageUploadingTaskRepoProvider = imageUploadingTaskRepoProvider;
  }

  @Override
  public OnboardingUploadingResultViewModel get() {
    // A new view model is created on every call because the factory caches nothing.
    return newInstance(imageUploadingTaskRepoProvider.get());
  }

  public static OnboardingUploadingResultViewModel_Factory create(
      Provider<ImageUploadingTaskRepo> imageUploadingTaskRepoProvider) {
    return new OnboardingUploadingResultViewModel_Factory(imageUploadingTaskRepoProvider);
  }

  public static OnboardingUploadingResultViewModel newInstance(
      ImageUploadingTaskRepo imageUploadingTaskRepo) {
    return new OnboardingUploadingResultViewModel(imageUploadingTaskRepo);
  }
}
