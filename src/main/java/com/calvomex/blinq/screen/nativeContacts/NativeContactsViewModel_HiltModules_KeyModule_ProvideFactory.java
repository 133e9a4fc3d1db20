/*
 * Exposes the NativeContactsViewModel key string as a Factory by delegating to KeyModule.provide.
 * A null result is rejected through Preconditions. One shared instance is created by the holder
 * class the first time it is accessed, and every create call returns that instance.
 */
package com.calvomex.blinq.screen.nativeContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NativeContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NativeContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NativeContactsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NativeContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NativeContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
