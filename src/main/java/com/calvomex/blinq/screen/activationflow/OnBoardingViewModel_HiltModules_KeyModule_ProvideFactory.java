/*
 * Supplies the OnBoardingViewModel key string through one lazily created instance. Every get goes
 * through provide, which rejects a null result.
 */
package com.calvomex.blinq.screen.activationflow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the OnBoardingViewModel key string, so a single shared instance is enough.
 */
public final class OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is only loaded, and the instance only built, on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if the module's provide returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(OnBoardingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
