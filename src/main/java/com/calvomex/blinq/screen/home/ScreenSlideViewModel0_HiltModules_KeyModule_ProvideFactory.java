/*
 * Provides the ScreenSlideViewModel0 key string as a Dagger Factory. Both get() and provide()
 * delegate to KeyModule.provide(), and checkNotNullFromProvides throws if that returns null. The
 * factory has no state, so create returns a single instance held in a nested class, which the JVM
 * initializes on first use.
 */
package com.calvomex.blinq.screen.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenSlideViewModel0_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScreenSlideViewModel0_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScreenSlideViewModel0_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScreenSlideViewModel0_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenSlideViewModel0_HiltModules_KeyModule_ProvideFactory();
  }
}
