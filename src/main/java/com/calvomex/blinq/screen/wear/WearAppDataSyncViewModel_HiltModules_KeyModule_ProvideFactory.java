/*
 * Exposes the WearAppDataSyncViewModel key string as a Dagger Factory. The factory holds no state,
 * so one shared instance serves every caller.
 */
package com.calvomex.blinq.screen.wear;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WearAppDataSyncViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WearAppDataSyncViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null, so a null key fails at
    // this point.
    return Preconditions.checkNotNullFromProvides(WearAppDataSyncViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the single instance until create is first called, and JVM
  // class initialisation makes that one-time build thread-safe.
  private static final class InstanceHolder {
    private static final WearAppDataSyncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WearAppDataSyncViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
