/*
 * Declares the method through which the component injects fields into an AndroidWatchActivity.
 */
package com.calvomex.blinq.screen.wear;

public interface AndroidWatchActivity_GeneratedInjector {
  void injectAndroidWatchActivity(AndroidWatchActivity activity);
}
