/*
 * Turns KeyModule.provide() into a Dagger Factory of String for the upload-result view model's
 * key, reached through get() or the static provide(). create() returns one shared instance from
 * InstanceHolder.
 */
package com.calvomex.blinq.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingUploadingResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingUploadingResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingUploadingResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers building INSTANCE until create() first uses it, and relies on JVM
   * class-initialization rules for thread safety.
   */
  private static final class InstanceHolder {
    private static final OnboardingUploadingResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingUploadingResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
