/*
 * Interface through which a Hilt component injects an AuthFlowActivity's members.
 */
package com.calvomex.blinq.screen.authenticationFlow;

public interface AuthFlowActivity_GeneratedInjector {
  void injectAuthFlowActivity(AuthFlowActivity authFlowActivity);
}
