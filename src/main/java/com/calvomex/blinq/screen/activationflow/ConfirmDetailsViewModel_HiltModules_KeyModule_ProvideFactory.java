/*
 * Supplies the ConfirmDetailsViewModel key string from KeyModule as a stateless factory. create
 * returns one shared instance. provide passes the literal through checkNotNullFromProvides, so a
 * null result would throw instead of being returned.
 */
package com.calvomex.blinq.screen.activationflow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the shared instance until create first touches it, relying
   * on class initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final ConfirmDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
