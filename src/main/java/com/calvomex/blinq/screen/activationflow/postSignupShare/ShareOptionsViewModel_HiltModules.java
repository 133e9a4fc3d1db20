/*
 * Registers ShareOptionsViewModel with Hilt through two Dagger modules: BindsModule maps the fully
 * qualified class name to the instance in a ViewModel map, and KeyModule adds that same name to a
 * set of strings.
 */
package com.calvomex.blinq.screen.activationflow.postSignupShare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareOptionsViewModel_HiltModules {
  private ShareOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calvomex.blinq.screen.activationflow.postSignupShare.ShareOptionsViewModel")
    public abstract ViewModel binds(ShareOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule so that the set entry and the map entry name the
      // same view model.
      return "com.calvomex.blinq.screen.activationflow.postSignupShare.ShareOptionsViewModel";
    }
  }
}
