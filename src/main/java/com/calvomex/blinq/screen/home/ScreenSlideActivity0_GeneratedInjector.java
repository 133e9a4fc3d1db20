/*
 * Declares the one method through which Hilt injects the members of a ScreenSlideActivity0.
 */
package com.calvomex.blinq.screen.home;

public interface ScreenSlideActivity0_GeneratedInjector {
  void injectScreenSlideActivity0(ScreenSlideActivity0 screenSlideActivity0);
}
