/*
 * Exposes KeyModule.provide as a Dagger factory, so the view-model key string can be requested
 * like any binding, through one lazily created shared instance.
 */
package com.calvomex.blinq.screen.blinqContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoSyncBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutoSyncBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws if the provides method returns null, so a null key
    // fails at this point.
    return Preconditions.checkNotNullFromProvides(AutoSyncBannerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AutoSyncBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoSyncBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
