/*
 * Declares the one method through which an OnBoardingActivity gets its members injected.
 */
package com.calvomex.blinq.screen.activationflow;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
