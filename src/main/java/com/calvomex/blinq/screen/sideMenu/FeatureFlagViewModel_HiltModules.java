/*
 * Registers FeatureFlagViewModel with Hilt's view model lookup. BindsModule puts the model into a
 * map of ViewModel bindings keyed by its class name, and KeyModule adds that same name to a set of
 * keys.
 */
package com.calvomex.blinq.screen.sideMenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeatureFlagViewModel_HiltModules {
  private FeatureFlagViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string is identical to the one KeyModule.provide returns, so a change to one must
     * be made to both.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.sideMenu.FeatureFlagViewModel")
    public abstract ViewModel binds(FeatureFlagViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.calvomex.blinq.screen.sideMenu.FeatureFlagViewModel";
    }
  }
}
