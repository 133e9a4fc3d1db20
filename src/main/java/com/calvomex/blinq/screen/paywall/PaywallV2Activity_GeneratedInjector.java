/*
 * Declares the method Dagger implements to inject PaywallV2Activity's members.
 */
package com.calvomex.blinq.screen.paywall;

public interface PaywallV2Activity_GeneratedInjector {
  void injectPaywallV2Activity(PaywallV2Activity paywallV2Activity);
}
