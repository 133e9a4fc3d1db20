/*
 * Declares the one call that fills a BlinqPremiumBottomSheet's injected fields.
 */
package com.calvomex.blinq.screen.blinqpremium;

public interface BlinqPremiumBottomSheet_GeneratedInjector {
  void injectBlinqPremiumBottomSheet(BlinqPremiumBottomSheet blinqPremiumBottomSheet);
}
