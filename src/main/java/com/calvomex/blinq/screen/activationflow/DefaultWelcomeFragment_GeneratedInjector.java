/*
 * Declares the one method through which a DefaultWelcomeFragment gets its members injected.
 */
package com.calvomex.blinq.screen.activationflow;

public interface DefaultWelcomeFragment_GeneratedInjector {
  void injectDefaultWelcomeFragment(DefaultWelcomeFragment defaultWelcomeFragment);
}
