/*
 * Supplies the PayWallV2VM key string as a Dagger Factory. create hands out one shared instance,
 * and get and provide both return the KeyModule constant after a non-null check.
 */
package com.calvomex.blinq.screen.paywall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayWallV2VM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayWallV2VM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PayWallV2VM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PayWallV2VM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayWallV2VM_HiltModules_KeyModule_ProvideFactory();
  }
}
