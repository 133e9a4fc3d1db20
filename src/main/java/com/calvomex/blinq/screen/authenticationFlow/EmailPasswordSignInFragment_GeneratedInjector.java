/*
 * Interface through which a Hilt component injects an EmailPasswordSignInFragment's members.
 */
package com.calvomex.blinq.screen.authenticationFlow;

public interface EmailPasswordSignInFragment_GeneratedInjector {
  void injectEmailPasswordSignInFragment(EmailPasswordSignInFragment emailPasswordSignInFragment);
}
