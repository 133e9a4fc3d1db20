/*
 * Declares the call through which a component injects the fields of a MarketingConsentFragment.
 */
package com.calvomex.blinq.screen.marketingConsent;

public interface MarketingConsentFragment_GeneratedInjector {
  void injectMarketingConsentFragment(MarketingConsentFragment marketingConsentFragment);
}
