/*
 * Declares the call through which a component injects the fields of a NativeContactsActivity.
 */
package com.calvomex.blinq.screen.nativeContacts;

public interface NativeContactsActivity_GeneratedInjector {
  void injectNativeContactsActivity(NativeContactsActivity nativeContactsActivity);
}
