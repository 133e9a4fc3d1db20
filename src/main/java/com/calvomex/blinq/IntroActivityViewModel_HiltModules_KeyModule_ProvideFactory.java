/*
 * Supplies a String through a Factory by delegating to
 * IntroActivityViewModel_HiltModules.KeyModule.provide() and throwing if that returns null. Every
 * call to create() returns the same shared factory object.
 */
package com.calvomex.blinq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntroActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IntroActivityViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised only when create() first reads INSTANCE, so the single factory
  // is built lazily under Java's class-initialisation rules.
  private static final class InstanceHolder {
    private static final IntroActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
