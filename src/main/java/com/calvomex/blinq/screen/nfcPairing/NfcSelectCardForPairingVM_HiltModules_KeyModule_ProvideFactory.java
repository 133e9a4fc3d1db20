/*
 * Exposes the NfcSelectCardForPairingVM key string as a Factory by delegating to
 * KeyModule.provide. A null result is rejected through Preconditions. One shared instance is
 * created by the holder class the first time it is accessed, and every create call returns that
 * instance.
 */
package com.calvomex.blinq.screen.nfcPairing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NfcSelectCardForPairingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NfcSelectCardForPairingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NfcSelectCardForPairingVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NfcSelectCardForPairingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NfcSelectCardForPairingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
