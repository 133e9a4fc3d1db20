/*
 * Provides the WalletPassViewModel key string as a Dagger Factory. get() and provide() both return
 * KeyModule.provide(), and checkNotNullFromProvides throws if that returns null. The factory has
 * no fields, so create hands back one shared instance, which the nested holder class builds on
 * first use.
 */
package com.calvomex.blinq.screen.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletPassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletPassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletPassViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WalletPassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletPassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
