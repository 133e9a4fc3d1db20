/*
 * Interface through which a Hilt component injects a WelcomeActivity's members.
 */
package com.calvomex.blinq.screen.activationflow;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
