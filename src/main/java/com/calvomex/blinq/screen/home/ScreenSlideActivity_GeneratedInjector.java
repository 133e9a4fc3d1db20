/*
 * Declares the one method through which Hilt injects the members of a ScreenSlideActivity.
 */
package com.calvomex.blinq.screen.home;

public interface ScreenSlideActivity_GeneratedInjector {
  void injectScreenSlideActivity(ScreenSlideActivity screenSlideActivity);
}
