/*
 * Exposes KeyModule.provide() as a Dagger Factory of String; get() and the static provide() both
 * call it and throw if it returns null.
 */
package com.calvomex.blinq.screen.authenticationFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginOptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create() call, so this stateless factory is built
   * lazily and then shared by all callers.
   */
  private static final class InstanceHolder {
    private static final LoginOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
