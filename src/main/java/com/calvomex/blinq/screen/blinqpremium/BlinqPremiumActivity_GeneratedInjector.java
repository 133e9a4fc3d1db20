/*
 * Declares the one call that fills a BlinqPremiumActivity's injected fields.
 */
package com.calvomex.blinq.screen.blinqpremium;

public interface BlinqPremiumActivity_GeneratedInjector {
  void injectBlinqPremiumActivity(BlinqPremiumActivity blinqPremiumActivity);
}
