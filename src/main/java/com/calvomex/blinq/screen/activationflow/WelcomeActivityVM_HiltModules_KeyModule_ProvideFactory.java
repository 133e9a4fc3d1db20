/*
 * Exposes KeyModule.provide() as a Dagger Factory of String; get() and the static provide() both
 * call it and throw if it returns null.
 */
package com.calvomex.blinq.screen.activationflow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomeActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WelcomeActivityVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call, so the stateless factory is built
   * lazily and then shared by every caller.
   */
  private static final class InstanceHolder {
    private static final WelcomeActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
