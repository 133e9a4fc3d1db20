/*
 * Registers ScreenSlideViewModel0 with Hilt's view model lookup. BindsModule puts the instance
 * into a String-to-ViewModel map under the class name, and KeyModule adds that same name to a set
 * of keys. Both strings must match exactly for a lookup to succeed.
 */
package com.calvomex.blinq.screen.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScreenSlideViewModel0_HiltModules {
  private ScreenSlideViewModel0_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.home.ScreenSlideViewModel0")
    public abstract ViewModel binds(ScreenSlideViewModel0 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey value in BindsModule character for character.
      return "com.calvomex.blinq.screen.home.ScreenSlideViewModel0";
    }
  }
}
