package com.calvomex.blinq;

/**
 * Entry point through which the singleton component injects the application's fields.
 */
public interface App_GeneratedInjector {
  /**
   * Called once, from Hilt_App.hiltInternalInject, before App's own onCreate body runs.
   */
  void injectApp(App app);
}
