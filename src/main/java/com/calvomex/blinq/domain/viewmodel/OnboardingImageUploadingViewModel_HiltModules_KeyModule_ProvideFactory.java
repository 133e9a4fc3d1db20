/*
 * Wraps KeyModule.provide() as a Dagger Factory of String and returns the onboarding
 * image-uploading view model's key from both get() and the static provide(). A single instance is
 * shared through InstanceHolder.
 */
package com.calvomex.blinq.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingImageUploadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingImageUploadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so consumers of the
    // set never receive a null key.
    return Preconditions.checkNotNullFromProvides(OnboardingImageUploadingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnboardingImageUploadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingImageUploadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
