/*
 * Declares the one method through which Hilt injects the members of a CardHomeActivity.
 */
package com.calvomex.blinq.screen.home;

public interface CardHomeActivity_GeneratedInjector {
  void injectCardHomeActivity(CardHomeActivity cardHomeActivity);
}
