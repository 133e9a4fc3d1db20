package com.calvomex.blinq.screen.blinqContacts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactCardViewModel_HiltModules {
  private ContactCardViewModel_HiltModules() {
  }

  /**
   * Puts this view model into the Hilt view model map keyed by its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.blinqContacts.ContactCardViewModel")
    public abstract ViewModel binds(ContactCardViewModel vm);
  }

  /**
   * Adds the class name to the set of view model keys Hilt may create.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvomex.blinq.screen.blinqContacts.ContactCardViewModel";
    }
  }
}
