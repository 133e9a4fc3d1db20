/*
 * Registers WelcomeActivityVM with Hilt through two Dagger modules: BindsModule maps the class
 * name to the instance in a ViewModel map, and KeyModule adds that same name to a set of strings.
 */
package com.calvomex.blinq.screen.activationflow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomeActivityVM_HiltModules {
  private WelcomeActivityVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.activationflow.WelcomeActivityVM")
    public abstract ViewModel binds(WelcomeActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule so that both multibindings name the same view
      // model.
      return "com.calvomex.blinq.screen.activationflow.WelcomeActivityVM";
    }
  }
}
