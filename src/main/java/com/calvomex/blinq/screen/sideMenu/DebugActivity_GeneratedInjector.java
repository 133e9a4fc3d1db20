/*
 * Declares the method through which the component injects fields into a DebugActivity.
 */
package com.calvomex.blinq.screen.sideMenu;

public interface DebugActivity_GeneratedInjector {
  void injectDebugActivity(DebugActivity DebugActivity);
}
