/*
 * Exposes the UserInfoNameViewModel key string as a Factory. create hands out one shared instance
 * from a lazily initialised holder. provide wraps KeyModule's literal in checkNotNullFromProvides,
 * so a null result would throw.
 */
package com.calvomex.blinq.screen.activationflow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserInfoNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserInfoNameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserInfoNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInfoNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
