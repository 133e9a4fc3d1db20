/*
 * Exposes KeyModule's ForceUpdateViewModel key string as a Factory. create always returns one
 * shared instance from a nested holder class, which is created the first time create is called.
 * provide wraps the module call in a not-null check that throws on null.
 */
package com.calvomex.blinq.screen.forceUpdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForceUpdateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
