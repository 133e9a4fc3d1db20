/*
 * Interface through which a Hilt component injects a LoginOptionsFragment's members.
 */
package com.calvomex.blinq.screen.authenticationFlow;

public interface LoginOptionsFragment_GeneratedInjector {
  void injectLoginOptionsFragment(LoginOptionsFragment loginOptionsFragment);
}
