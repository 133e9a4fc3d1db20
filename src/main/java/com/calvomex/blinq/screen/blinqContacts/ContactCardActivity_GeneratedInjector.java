/*
 * Declares the hook Hilt uses to inject dependencies into ContactCardActivity.
 */
package com.calvomex.blinq.screen.blinqContacts;

public interface ContactCardActivity_GeneratedInjector {
  void injectContactCardActivity(ContactCardActivity contactCardActivity);
}
