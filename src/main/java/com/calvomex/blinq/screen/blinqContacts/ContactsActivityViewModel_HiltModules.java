/*
 * Registers ContactsActivityViewModel with Hilt's view-model lookup. One module binds the instance
 * into a ViewModel map keyed by its class name, and the other adds that name to a set of keys.
 */
package com.calvomex.blinq.screen.blinqContacts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactsActivityViewModel_HiltModules {
  private ContactsActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.blinqContacts.ContactsActivityViewModel")
    public abstract ViewModel binds(ContactsActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvomex.blinq.screen.blinqContacts.ContactsActivityViewModel";
    }
  }
}
