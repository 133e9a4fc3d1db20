/*
 * Interface through which a Hilt component injects an AccountNotFoundFragment's members.
 */
package com.calvomex.blinq.screen.authenticationFlow;

public interface AccountNotFoundFragment_GeneratedInjector {
  void injectAccountNotFoundFragment(AccountNotFoundFragment accountNotFoundFragment);
}
