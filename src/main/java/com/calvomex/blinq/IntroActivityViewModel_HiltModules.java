/*
 * Puts IntroActivityViewModel into Hilt's view model map, and puts its key into the key set, both
 * under the same class-name string.
 */
package com.calvomex.blinq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers IntroActivityViewModel with Hilt's ViewModel factory under its fully qualified class
 * name.
 */
public final class IntroActivityViewModel_HiltModules {
  private IntroActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule provides must match character for character, or the
     * factory will not find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.IntroActivityViewModel")
    public abstract ViewModel binds(IntroActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calvomex.blinq.IntroActivityViewModel";
    }
  }
}
