package com.calvomex.blinq.screen.blinqContacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the provider returns null, since a Provides method must not yield null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily created, thread-safe singleton through class initialisation.
   */
  private static final class InstanceHolder {
    private static final ContactCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
