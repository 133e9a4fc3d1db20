/*
 * Interface through which a Hilt component injects an ActoVerificationActivity's members.
 */
package com.calvomex.blinq.screen.authenticationFlow;

public interface ActoVerificationActivity_GeneratedInjector {
  void injectActoVerificationActivity(ActoVerificationActivity actoVerificationActivity);
}
