/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the view model's key, and Preconditions rejects a null result. create() returns a single
 * shared instance held in InstanceHolder.
 */
package com.calvomex.blinq.domain.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetCreationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssetCreationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssetCreationPermissionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * In this holder-class idiom the JVM initializes INSTANCE only on the first create() call, and
   * class initialization is thread-safe, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final AssetCreationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetCreationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
