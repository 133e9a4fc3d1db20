/*
 * Interface through which a Hilt component injects a SigningInFragment's members.
 */
package com.calvomex.blinq.screen.authenticationFlow;

public interface SigningInFragment_GeneratedInjector {
  void injectSigningInFragment(SigningInFragment signingInFragment);
}
