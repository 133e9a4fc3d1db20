/*
 * Exposes ContactsActivityViewModel's key string as a Dagger factory, sharing one instance that
 * the holder class creates on the first create() call.
 */
package com.calvomex.blinq.screen.blinqContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactsActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws if the provides method returns null, so a null key
    // fails at this point.
    return Preconditions.checkNotNullFromProvides(ContactsActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContactsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
