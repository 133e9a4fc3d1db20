/*
 * Registers NativeContactsViewModel with Hilt through two Dagger modules. BindsModule puts it into
 * a String-keyed map of ViewModel bindings, and KeyModule adds the same class-name string to a set
 * of keys.
 */
package com.calvomex.blinq.screen.nativeContacts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NativeContactsViewModel_HiltModules {
  private NativeContactsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.nativeContacts.NativeContactsViewModel")
    public abstract ViewModel binds(NativeContactsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey on BindsModule, so that the key set and the
      // binding map name the same view model.
      return "com.calvomex.blinq.screen.nativeContacts.NativeContactsViewModel";
    }
  }
}
