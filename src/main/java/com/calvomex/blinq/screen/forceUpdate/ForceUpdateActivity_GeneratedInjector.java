/*
 * Declares the single method a component uses to fill a ForceUpdateActivity's injected fields.
 */
package com.calvomex.blinq.screen.forceUpdate;

public interface ForceUpdateActivity_GeneratedInjector {
  void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity);
}
