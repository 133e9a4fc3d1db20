/*
 * Registers WalletPassViewModel for Hilt's view model lookup. BindsModule adds the instance to a
 * String-to-ViewModel map keyed by its class name, and KeyModule puts the same name into a set of
 * keys, so the two strings must stay identical.
 */
package com.calvomex.blinq.screen.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletPassViewModel_HiltModules {
  private WalletPassViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.home.WalletPassViewModel")
    public abstract ViewModel binds(WalletPassViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey value in BindsModule exactly.
      return "com.calvomex.blinq.screen.home.WalletPassViewModel";
    }
  }
}
