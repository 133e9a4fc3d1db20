/*
 * Declares the hook through which a Dagger component fills the bottom sheet's injected fields.
 */
package com.calvomex.blinq.ui.common;

public interface NfcLearnHowItWorkBottomSheet_GeneratedInjector {
  void injectNfcLearnHowItWorkBottomSheet(
      NfcLearnHowItWorkBottomSheet nfcLearnHowItWorkBottomSheet);
}
