/*
 * Interface through which a Hilt component injects an EmailPasswordSignUpFragment's members.
 */
package com.calvomex.blinq.screen.authenticationFlow;

public interface EmailPasswordSignUpFragment_GeneratedInjector {
  void injectEmailPasswordSignUpFragment(EmailPasswordSignUpFragment emailPasswordSignUpFragment);
}
