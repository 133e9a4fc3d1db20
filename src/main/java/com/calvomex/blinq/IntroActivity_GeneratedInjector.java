/*
 * Declares the one method through which an IntroActivity receives its injected members.
 */
package com.calvomex.blinq;

public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity unusedIntroActivity);
}
