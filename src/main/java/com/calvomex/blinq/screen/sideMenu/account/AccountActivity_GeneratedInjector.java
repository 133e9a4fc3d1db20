/*
 * Declares the method through which the component injects fields into an AccountActivity.
 */
package com.calvomex.blinq.screen.sideMenu.account;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity AccountActivity);
}
