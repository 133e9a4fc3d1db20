/*
 * Registers ConfirmDetailsViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule puts the view model into a String-keyed map of ViewModel, and KeyModule adds
 * the same name to a set of strings. The two literals must stay identical so the set entry matches
 * the map key.
 */
package com.calvomex.blinq.screen.activationflow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmDetailsViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and cannot be instantiated.
   */
  private ConfirmDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.activationflow.ConfirmDetailsViewModel")
    public abstract ViewModel binds(ConfirmDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvomex.blinq.screen.activationflow.ConfirmDetailsViewModel";
    }
  }
}
