/*
 * Declares the call through which a component injects the fields of a
 * NfcSelectCardForPairingActivity.
 */
package com.calvomex.blinq.screen.nfcPairing;

public interface NfcSelectCardForPairingActivity_GeneratedInjector {
  void injectNfcSelectCardForPairingActivity(
      NfcSelectCardForPairingActivity nfcSelectCardForPairingActivity);
}
