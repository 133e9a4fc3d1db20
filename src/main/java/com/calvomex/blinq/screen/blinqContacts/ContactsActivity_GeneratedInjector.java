/*
 * Declares the hook Hilt uses to inject dependencies into ContactsActivity.
 */
package com.calvomex.blinq.screen.blinqContacts;

public interface ContactsActivity_GeneratedInjector {
  void injectContactsActivity(ContactsActivity contactsActivity);
}
