/*
 * Interface through which a Hilt component injects a SignInWithLinkFragment's members.
 */
package com.calvomex.blinq.screen.authenticationFlow;

public interface SignInWithLinkFragment_GeneratedInjector {
  void injectSignInWithLinkFragment(SignInWithLinkFragment signInWithLinkFragment);
}
